/*
 * Shows the mobile YouTube site in a WebView with JavaScript enabled, so the site's scripted pages
 * can run.
 */
package com.evbenor.AiPlayer.ui.mediapicker.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class YouTubeFragment extends Fragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		WebView webView = new WebView(requireContext());
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing each
		// URL to another app.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl("https://m.youtube.com/");
		return webView;
	}
}
