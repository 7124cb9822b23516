package utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Typefaces shipped in the assets folder.
 */
public class FontClass {

	public static Typeface hindi(Context ctx) {
		return Typeface.createFromAsset(ctx.getAssets(), "Lohit-Devanagari.ttf");
	}
}
