/*
 * Holds one chooser row, made of a content URI, a title and a duration in milliseconds, and
 * formats the duration for display.
 */
package com.evbenor.AiPlayer.ui.mediapicker.chooser;

import android.net.Uri;

public class MediaEntry
{
	public enum MediaKind
	{
		VIDEO, MUSIC
	}

	private final Uri uri;
	private final String title;
	private final long durationMillis;

	public MediaEntry(Uri uri, String title, long durationMillis)
	{
		this.uri = uri;
		this.title = title;
		this.durationMillis = durationMillis;
	}

	public Uri getUri()
	{
		return uri;
	}

	public String getTitle()
	{
		return title;
	}

	public String getDuration()
	{
		// Minutes are not capped at 60, so 61000 ms gives 1:01 and 3723000 ms gives 62:03.
		return String.format("%d:%02d", durationMillis / 60000, durationMillis / 1000 % 60);
	}
}
