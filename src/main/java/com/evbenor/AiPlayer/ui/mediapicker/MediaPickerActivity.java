/*
 * Hosts the media picker screen: a banner ad bar above a content container whose fragment is
 * chosen from a bottom navigation bar. onCreate requests a banner ad and shows the ad bar only
 * when an ad loads, hiding it again if the load fails. A close control hides the bar and uses the
 * shared Handler to show it again later. onDestroy clears that Handler so no delayed re-show runs
 * after the activity is gone. The video chooser is installed only on a fresh start; after
 * recreation the fragment manager restores the fragment that was showing.
 */
package com.evbenor.AiPlayer.ui.mediapicker;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evbenor.AiPlayer.R;
import com.evbenor.AiPlayer.ui.mediapicker.chooser.MediaChooserFragment;
import com.evbenor.AiPlayer.ui.mediapicker.chooser.MediaEntry;
import com.evbenor.AiPlayer.ui.mediapicker.views.YouTubeFragment;
import com.evbenor.AiPlayer.util.Logging;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MediaPickerActivity extends AppCompatActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener
{

	BottomNavigationView bottomNav;


	private AdView adView;
	AdRequest adRequest;
	RelativeLayout rl_closeAds;
	LinearLayout ll_adsLayout;
	/**
	 * Created while the activity is constructed on the main thread, so its runnables change views
	 * on the UI thread; shared by the close listener and onDestroy.
	 */
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mediapicker_activity);
		Log.d("===>onCreate","called");


		adView = findViewById(R.id.ad_view);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		rl_closeAds=findViewById(R.id.rl_closeAds);
		ll_adsLayout=findViewById(R.id.ll_adsLayout);


		// Hide the ad bar on close and show it again after five minutes.
		rl_closeAds.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ll_adsLayout.setVisibility(View.GONE);

				// Each tap queues its own runnable, so repeated taps within the delay schedule
				// several re-shows, and the earliest one brings the bar back.
				handler.postDelayed(new Runnable() {
					public void run() {
						ll_adsLayout.setVisibility(View.VISIBLE);
					}
				}, 300000);
			}
		});


		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.

				Log.d("===>setAdListener","onAdLoaded");
				// Any later onAdLoaded call also shows the bar, even while a close delay is still
				// pending.
				ll_adsLayout.setVisibility(View.VISIBLE);

			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
				Log.d("===>setAdListener","onAdFailedToLoad");
				ll_adsLayout.setVisibility(View.GONE);
			}

			@Override
			public void onAdOpened() {
				// Code to be executed when an ad opens an overlay that
				// covers the screen.
				Log.d("===>setAdListener","onAdOpened");

			}

			@Override
			public void onAdLeftApplication() {
				// Code to be executed when the user has left the app.
				Log.d("===>setAdListener","onAdLeftApplication");
			}

			@Override
			public void onAdClosed() {
				// Code to be executed when the user is about to return
				// to the app after tapping on an ad.
				Log.d("===>setAdListener","onAdClosed");
			}
		});


		bottomNav = findViewById(R.id.mediapicker_navigation_bar);
		bottomNav.setOnNavigationItemSelectedListener(this);
		// Skipped on recreation so the restored fragment is not replaced by a new video chooser.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.mediapicker_content_container, new MediaChooserFragment(MediaEntry.MediaKind.VIDEO))
					.commit();
		}
	}

	@Override
	protected void onDestroy()
	{
		// Passing null drops every pending runnable, including queued re-shows of the ad bar.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem menuItem)
	{
		Fragment fragment = null;
		switch (menuItem.getItemId()) {
			case R.id.mediapicker_navigation_target_videos:
				fragment = new MediaChooserFragment(MediaEntry.MediaKind.VIDEO);
				break;
			case R.id.mediapicker_navigation_target_music:
				fragment = new MediaChooserFragment(MediaEntry.MediaKind.MUSIC);
				break;
			case R.id.mediapicker_navigation_target_youtube:
				fragment = new YouTubeFragment();
				break;
			case R.id.mediapicker_navigation_target_more:
				fragment = new AppMoreFragment();
				break;
		}

		// Reached for any item id not matched above; returning false leaves that item unselected.
		if (fragment == null) {
			Logging.logE("did not find a fragment for menu item id= %d", menuItem.getItemId());
			return false;
		}

		// Not added to the back stack, so Back leaves the activity instead of returning to the
		// previous tab.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.mediapicker_content_container, fragment)
				.commit();

		return true;
	}

}
