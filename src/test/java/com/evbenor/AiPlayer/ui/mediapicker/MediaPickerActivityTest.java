/*
 * Drives MediaPickerActivity under Robolectric. Each test first inserts one media row titled A
 * that lasts 61 s, then starts the activity. The show helper selects a bottom-navigation item and
 * reads back what the content container holds. The tests cover the launcher entry, the tab kept
 * across recreation, the page each tab puts in the container, logging of an unknown item, and the
 * ad bar's show, close timer and failure paths. The ad paths are driven by the stubbed AdView.
 */
package com.evbenor.AiPlayer.ui.mediapicker;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evbenor.AiPlayer.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerActivityTest
{
	ActivityController<MediaPickerActivity> start()
	{
		ContentValues item = new ContentValues();
		item.put(MediaStore.MediaColumns.TITLE, "A");
		// 61000 ms is what makes the first row read 1:01.
		item.put(MediaStore.MediaColumns.DURATION, 61000);
		// The row is inserted before setup so that the chooser's query in onCreateView finds it.
		RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, item);
		return Robolectric.buildActivity(MediaPickerActivity.class).setup();
	}

	/** Taps the item (0: none); tells what the page shows. */
	String show(MediaPickerActivity activity, int item)
	{
		// Id 0 matches no menu item, so the current tab stays and the page is only read.
		activity.bottomNav.setSelectedItemId(item);
		// Runs pending main-looper work, such as the fragment transaction, so the new page is in
		// the container before it is read.
		ShadowLooper.idleMainLooper();
		View page = activity.<ViewGroup>findViewById(R.id.mediapicker_content_container).getChildAt(0);
		// A WebView means the YouTube page and a TextView the more page. Any other page is taken
		// to be the chooser list.
		if (page instanceof WebView) {
			return shadowOf((WebView) page).getLastLoadedUrl();
		}
		if (page instanceof TextView) {
			return ((TextView) page).getText().toString();
		}
		// A RecyclerView creates no rows until it is laid out, so it first gets a 500 by 500 area.
		// The lookups below then find the first row's title and duration.
		page.layout(0, 0, 500, 500);
		return page.<TextView>findViewById(R.id.mediacardview_title).getText() + " "
				+ page.<TextView>findViewById(R.id.mediacardview_duration).getText();
	}

	@Test
	public void launcherShowsTheBarAndTheVideoChooserAndKeepsTheTabWhenRecreated()
	{
		ActivityController<MediaPickerActivity> controller = start();
		// The package's launcher intent must resolve to this activity.
		assertEquals(MediaPickerActivity.class.getName(), controller.get().getPackageManager()
				.getLaunchIntentForPackage("com.evbenor.AiPlayer").getComponent().getClassName());
		assertTrue(controller.get().bottomNav.isShown());
		assertEquals("A 1:01", show(controller.get(), 0));
		show(controller.get(), R.id.mediapicker_navigation_target_music);
		// Clears the logs so that the ImageView check below sees only what the recreated activity
		// logged.
		ShadowLog.clear();
		MediaPickerActivity recreated = controller.recreate().get();
		show(recreated, 0);
		assertEquals(R.id.mediapicker_navigation_target_music, recreated.bottomNav.getSelectedItemId());
		// A log under the ImageView tag must name an audio-store URI, which shows that the
		// recreated page queried music rather than video.
		assertTrue(ShadowLog.getLogsForTag("ImageView").toString().contains("audio/media/1"));
	}

	@Test
	public void eachTabPutsItsPageIntoTheContainerAndAnUnknownItemIsLogged()
	{
		MediaPickerActivity activity = start().get();
		assertEquals("A 1:01", show(activity, R.id.mediapicker_navigation_target_music));
		assertEquals("https://m.youtube.com/", show(activity, R.id.mediapicker_navigation_target_youtube));
		assertEquals("AiPlayer 1.0", show(activity, R.id.mediapicker_navigation_target_more));
		assertEquals("A 1:01", show(activity, R.id.mediapicker_navigation_target_videos));
		// Id 7 matches no menu item, so the handler must return false and log the id under the
		// AiPlayer tag that Logging uses.
		assertFalse(activity.onNavigationItemSelected(new RoboMenuItem(7)));
		assertEquals("did not find a fragment for menu item id= 7", ShadowLog.getLogsForTag("AiPlayer").get(0).msg);
	}

	@Test
	public void adBarShowsOnLoadHidesOnFailureAndReturnsFiveMinutesAfterClose()
	{
		MediaPickerActivity activity = start().get();
		// The stub AdView's posted onAdLoaded has already run when setup returns, so the bar shows
		// at once.
		assertTrue(activity.ll_adsLayout.isShown());
		activity.rl_closeAds.performClick();
		// After a close, the bar stays hidden through 299 s and comes back at the 300 s mark, five
		// minutes after the click.
		ShadowLooper.idleMainLooper(299, SECONDS);
		assertFalse(activity.ll_adsLayout.isShown());
		ShadowLooper.idleMainLooper(1, SECONDS);
		assertTrue(activity.ll_adsLayout.isShown());
		// Fires the failure callback directly on the listener the activity registered; error code
		// 0 is arbitrary.
		activity.<AdView>findViewById(R.id.ad_view).getAdListener().onAdFailedToLoad(0);
		assertFalse(activity.ll_adsLayout.isShown());
	}
}
