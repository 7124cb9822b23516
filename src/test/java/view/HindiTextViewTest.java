/*
 * Checks that HindiTextView's init applies a typeface that is neither the view's earlier one nor
 * the default.
 */
package view;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HindiTextViewTest {

    @Test
    public void initTakesTheShippedHindiTypeface() {
        HindiTextView view = new HindiTextView(RuntimeEnvironment.getApplication());
        Typeface before = view.getTypeface();
        // Constructing the view alone is not relied on here; init is called directly to apply the
        // shipped Hindi typeface.
        view.init();
        assertNotNull(view.getTypeface());
        assertNotEquals(before, view.getTypeface());
        assertNotEquals(Typeface.DEFAULT, view.getTypeface());
    }
}
