/*
 * Formats a message with String.format and logs it as an error under the AiPlayer tag.
 */
package com.evbenor.AiPlayer.util;

import android.util.Log;

public class Logging
{
	public static void logE(String format, Object... args)
	{
		Log.e("AiPlayer", String.format(format, args));
	}
}
