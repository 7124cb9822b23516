/*
 * Browses the content the way a user would. It opens each subject's index and swipes or taps
 * between the pager's two tabs. It then opens a topic's article list, steps through articles, and
 * checks an MCQ set's row text and colours. Expected titles and counts come from the bundled data
 * as the screens read it.
 */
package maruti.bharatiyabhugolanditihas;

import static maruti.bharatiyabhugolanditihas.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Builds a fresh row through the adapter rather than reading an on-screen child, so rows that
     * were never laid out can still be checked.
     */
    private static String text(ListView lv, int position) {
        return ((TextView) lv.getAdapter().getView(position, null, lv)
                .findViewById(R.id.row_txt_title)).getText().toString();
    }

    @Test
    public void eachSubjectOpensItsIndex() {
        IndexScreen bhugol = subject(R.id.home_bhugol);
        ListView topics = ((FragmentIndex) bhugol.index_fragment).lv;
        assertEquals("भारतीय भूगोल", bhugol.txt_title.getText().toString());
        // The two subjects differ in size: two topics and ten MCQ sets here, against eight MCQ
        // sets for the second subject.
        assertEquals(2, topics.getAdapter().getCount());
        assertEquals("भारत की नदियाँ", text(topics, 1));
        assertEquals(10, ((FragmentMcqIndex) bhugol.mcq_fragment).lv.getAdapter().getCount());

        IndexScreen itihas = subject(R.id.home_itihas);
        assertEquals("भारतीय इतिहास", itihas.txt_title.getText().toString());
        assertEquals("सिंधु घाटी सभ्यता", text(((FragmentIndex) itihas.index_fragment).lv, 0));
        assertEquals(8, ((FragmentMcqIndex) itihas.mcq_fragment).lv.getAdapter().getCount());
    }

    /** Drags a finger from 90% to 10% of the pager's width. */
    private static void swipeLeft(View pager) {
        // Trace: the touch goes down at 0.9w. Eight moves follow, 10 ms apart, at 0.8w down to
        // 0.1w (0.9 - 0.1*8). The touch lifts at 0.1w at 90 ms. That is a leftward drag of 80% of
        // the width.
        int w = pager.getWidth();
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, 100, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, w * (0.9f - 0.1f * i), 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.1f, 100, 0));
    }

    @Test
    public void swipesAndTabsMoveThePagerAndTheHighlight() {
        IndexScreen index = subject(R.id.home_bhugol);
        swipeLeft(index.vPager);
        assertEquals(1, index.vPager.getCurrentItem());
        // The selected tab carries the tab_back drawable, and the other tab falls back to a plain
        // ColorDrawable.
        assertTrue(index.tab_vishay.getBackground() instanceof ColorDrawable);
        assertEquals(R.drawable.tab_back, shadowOf(index.tab_mcq.getBackground()).getCreatedFromResId());
        // tap also idles the main looper, so the pager change has taken effect before the
        // assertions run.
        tap(index, R.id.tab_vishay);
        assertEquals(0, index.vPager.getCurrentItem());
        assertEquals(R.drawable.tab_back, shadowOf(index.tab_vishay.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aTopicListsItsArticles() {
        IndexScreen index = subject(R.id.home_itihas);
        tapRow(((FragmentIndex) index.index_fragment).lv, 1);
        SubIndexScreen sub = next(index, SubIndexScreen.class);
        assertEquals("मौर्य साम्राज्य", sub.txt_title.getText().toString());
        assertEquals(2, sub.lv.getAdapter().getCount());
        assertEquals("सम्राट अशोक", text(sub.lv, 1));
    }

    @Test
    public void anArticleShowsItsTextAndPagesThroughItsTopic() {
        // The topic holds three articles. The test starts at position 1, goes next to position 2,
        // then back twice to position 0.
        DescScreen desc = article(R.id.home_bhugol, 0, 1);
        assertEquals("क्षेत्रफल", desc.txt_title.getText().toString());
        assertTrue(desc.txt_text.getText().toString().startsWith("भारत का कुल क्षेत्रफल"));
        tap(desc, R.id.desc_next);
        assertEquals("भारतीय मानक समय", desc.txt_title.getText().toString());
        tap(desc, R.id.desc_prev);
        tap(desc, R.id.desc_prev);
        assertEquals("अक्षांशीय विस्तार", desc.txt_title.getText().toString());
    }

    @Test
    public void anMcqSetColoursItsAnswers() {
        IndexScreen index = subject(R.id.home_bhugol);
        tapRow(((FragmentMcqIndex) index.mcq_fragment).lv, 0);
        McqScreen mcq = next(index, McqScreen.class);
        // The MCQ screen hides the tab strip that the index screen shows.
        assertEquals(View.GONE, mcq.ll_tabs.getVisibility());
        ListView lv = ((FragmentMcq) mcq.mcq_fragment).lv;
        assertEquals(2, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(1, null, lv);
        // Questions are numbered from position + 1, so row 1 begins "2 : ".
        assertTrue(((TextView) row.findViewById(R.id.txt_que_lv_mcq)).getText().toString().startsWith("2 : "));
        // Option a gets #119911 and options b to d get #991111.
        assertEquals(Color.parseColor("#119911"), ((TextView) row.findViewById(R.id.txt_opt_a)).getCurrentTextColor());
        for (int id : new int[]{R.id.txt_opt_b, R.id.txt_opt_c, R.id.txt_opt_d}) {
            assertEquals(Color.parseColor("#991111"), ((TextView) row.findViewById(id)).getCurrentTextColor());
        }
    }
}
