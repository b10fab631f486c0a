// Stand-in for the ads SDK's AdView: each load gives a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void loadAd(AdRequest request)
	{
		// Always reports a successful load, unlike the real AdView, which fetches an ad.
		post(() -> adListener.onAdLoaded());
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public AdListener getAdListener()
	{
		return adListener;
	}
}
