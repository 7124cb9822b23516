/*
 * Presses back on each screen and checks that it finishes and starts the screen above it. The
 * chain runs DescScreen, SubIndexScreen, IndexScreen, HomeScreen. A separate path runs from an MCQ
 * set back to the index.
 */
package maruti.bharatiyabhugolanditihas;

import static maruti.bharatiyabhugolanditihas.Screens.*;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

    @Test
    public void backLeadsFromEachScreenToTheOneAboveIt() {
        DescScreen desc = article(R.id.home_bhugol, 1, 0);
        desc.onBackPressed();
        assertTrue(desc.isFinishing());
        SubIndexScreen sub = next(desc, SubIndexScreen.class);
        sub.onBackPressed();
        IndexScreen index = next(sub, IndexScreen.class);
        index.onBackPressed();
        HomeScreen home = next(index, HomeScreen.class);
        home.onBackPressed();
        // Home has no screen above it, so back only finishes it.
        assertTrue(home.isFinishing());
    }

    @Test
    public void backFromAnMcqSetReturnsToTheIndex() {
        IndexScreen index = subject(R.id.home_itihas);
        // Row 7 is the last of the eight rows in this subject's MCQ list.
        tapRow(((FragmentMcqIndex) index.mcq_fragment).lv, 7);
        McqScreen mcq = next(index, McqScreen.class);
        mcq.onBackPressed();
        assertTrue(mcq.isFinishing());
        next(mcq, IndexScreen.class);
    }
}
