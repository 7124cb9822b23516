/*
 * Drives DescScreen's toolbar and checks the results through toasts and icon resource ids. Covers
 * prev/next at the ends of a topic, text zoom limits that persist, bookmark set, reopen from home
 * and clear, and the share chooser. Articles are reached with Screens.article.
 */
package maruti.bharatiyabhugolanditihas;

import static maruti.bharatiyabhugolanditihas.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DescScreenTest {

    /**
     * Reads back which drawable resource an ImageView was given, which is how the enabled and
     * disabled icons are told apart.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }


    @Test
    public void prevAndNextStopAtTheEndsOfTheTopic() {
        // Trace over the topic's three articles. Prev at position 0 toasts and leaves prev0
        // showing. Two nexts reach position 2, where prev shows again. A third next stays on
        // position 2, toasts akhari_lekh and shows next0.
        DescScreen desc = article(R.id.home_bhugol, 0, 0);
        tap(desc, R.id.desc_prev);
        assertEquals(desc.getString(R.string.pahala_lekh), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.prev0, icon(desc.prev));
        tap(desc, R.id.desc_next);
        tap(desc, R.id.desc_next);
        assertEquals(R.drawable.prev, icon(desc.prev));
        tap(desc, R.id.desc_next);
        assertEquals("भारतीय मानक समय", desc.txt_title.getText().toString());
        assertEquals(desc.getString(R.string.akhari_lekh), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.next0, icon(desc.next));
    }

    @Test
    public void zoomStepsByTwoWithinItsLimitsAndIsKept() {
        DescScreen desc = article(R.id.home_itihas, 0, 0);
        // Zoom starts at 19, the lower limit, so zoomout leaves the size at 19 and shows zoomout0.
        assertEquals(19f, desc.txt_text.getTextSize(), 0f);
        tap(desc, R.id.desc_zoomout);
        assertEquals(19f, desc.txt_text.getTextSize(), 0f);
        assertEquals(R.drawable.zoomout0, icon(desc.zoomout));
        for (int i = 0; i < 7; i++) {
            tap(desc, R.id.desc_zoomin);
        }
        // Six steps of 2 take 19 to 31, and the seventh tap stays at 31. zoomin0 then marks the
        // upper limit.
        assertEquals(31f, desc.txt_text.getTextSize(), 0f);
        assertEquals(R.drawable.zoomin0, icon(desc.zoomin));
        assertEquals(R.drawable.zoomout, icon(desc.zoomout));

        DescScreen later = article(R.id.home_bhugol, 1, 0);
        // A later article in the other subject opens at 31, so the size outlives the screen.
        assertEquals(31f, later.txt_text.getTextSize(), 0f);
    }

    @Test
    public void bookmarkIsSetReopenedFromHomeAndCleared() {
        DescScreen desc = article(R.id.home_itihas, 1, 1);
        // bookmark1 shows on an article that is not bookmarked, and bookmark0 shows on the
        // bookmarked one.
        assertEquals(R.drawable.bookmark1, icon(desc.bookmark));
        tap(desc, R.id.desc_bookmark);
        assertEquals(R.drawable.bookmark0, icon(desc.bookmark));
        assertEquals(desc.getString(R.string.bookmark_done_hindi), ShadowToast.getTextOfLatestToast());
        // Another article in the same topic still shows bookmark1, so only the tapped article is
        // marked.
        assertEquals(R.drawable.bookmark1, icon(article(R.id.home_itihas, 1, 0).bookmark));

        HomeScreen home = home();
        tap(home, R.id.home_bookmark);
        DescScreen reopened = next(home, DescScreen.class);
        // Home's bookmark button reopens the marked article: topic 1, position 1 of the second
        // subject.
        assertEquals("सम्राट अशोक", reopened.txt_title.getText().toString());
        assertEquals(R.drawable.bookmark0, icon(reopened.bookmark));

        tap(reopened, R.id.desc_bookmark);
        assertEquals(R.drawable.bookmark1, icon(reopened.bookmark));
        assertEquals(desc.getString(R.string.bookmark_removed_hindi), ShadowToast.getTextOfLatestToast());
        HomeScreen again = home();
        tap(again, R.id.home_bookmark);
        // Once cleared, the home bookmark button only toasts and starts no screen.
        assertEquals(again.getString(R.string.you_have_not_bookmark_hn), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void shareOffersTheStoreLink() {
        DescScreen desc = article(R.id.home_bhugol, 0, 0);
        tap(desc, R.id.desc_share);
        Intent chooser = shadowOf(desc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=maruti.bharatiyabhugolanditihas"));
    }
}
