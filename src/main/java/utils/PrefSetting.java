package utils;

import android.content.Context;

/**
 * Integer settings kept in the preferences file named by Constant.Pef_ABC.
 */
public class PrefSetting {

	public static int getPref(Context ctx, String key, int def) {
		return ctx.getSharedPreferences(Constant.Pef_ABC, Context.MODE_PRIVATE).getInt(key, def);
	}

	public static void setPref(Context ctx, String key, int value) {
		ctx.getSharedPreferences(Constant.Pef_ABC, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}
}
