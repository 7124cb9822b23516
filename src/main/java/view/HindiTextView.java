/*
 * Extends TextView with an init method that applies FontClass.hindi. It skips this in the layout
 * editor and ignores any exception. The constructors only delegate to TextView, so the font is set
 * only when init is called explicitly.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import utils.FontClass;

public class HindiTextView extends TextView {

	public HindiTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HindiTextView(Context context) {
		super(context);
	}

	public HindiTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public HindiTextView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public void init() {
		if (!isInEditMode()) {
			try {
				setTypeface(FontClass.hindi(getContext()));
			} catch (Exception e) {
			}
		}
	}
}
