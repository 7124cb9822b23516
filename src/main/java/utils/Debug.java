package utils;

import android.util.Log;

import maruti.bharatiyabhugolanditihas.BuildConfig;

/**
 * Logging that is written only while BuildConfig.DEBUG is set.
 */
public class Debug {

	public static void i(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.i(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.e(tag, msg);
		}
	}
}
