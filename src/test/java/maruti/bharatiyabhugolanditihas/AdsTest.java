/*
 * Walks the app's screens and checks how each banner reacts when no ad can be loaded. It also
 * checks that activity lifecycle steps reach the banner in order, and that the interstitial calls
 * start nothing when there is no ad. Screens are reached through the Screens helpers. Each
 * banner's load reports ERROR_CODE_NO_FILL on the main thread.
 */
package maruti.bharatiyabhugolanditihas;

import static maruti.bharatiyabhugolanditihas.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import utils.AdClass;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** With no fill the banner is hidden and its divider pinned to the bottom. */
    private static void assertNoFill(Activity screen, int banner, int divider) {
        assertEquals(View.GONE, screen.findViewById(banner).getVisibility());
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) screen.findViewById(divider).getLayoutParams();
        // RelativeLayout stores 0 for a rule that is not set, so any non-zero value means the
        // divider is pinned to the bottom of its parent.
        assertNotEquals(0, p.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void bannersFindNoFillOnEveryScreen() {
        IndexScreen index = subject(R.id.home_bhugol);
        assertNoFill(index, R.id.adsbar_index, R.id.index_ll_bottom_divider);
        tapRow(((FragmentMcqIndex) index.mcq_fragment).lv, 0);
        // McqScreen's banner and divider use the same view ids as the index screen.
        assertNoFill(next(index, McqScreen.class), R.id.adsbar_index, R.id.index_ll_bottom_divider);
        DescScreen desc = article(R.id.home_bhugol, 0, 0);
        assertNoFill(desc, R.id.adsbar_desc, R.id.desc_ll_bottom_divider);
        desc.onBackPressed();
        assertNoFill(next(desc, SubIndexScreen.class), R.id.adsbar_sub_index, R.id.sub_index_ll_bottom_divider);
    }

    @Test
    public void lifecycleCallsReachTheBanner() {
        article(R.id.home_itihas, 0, 0);
        // Drops the AdView lines logged while article built its screens, so only the bare
        // DescScreen's calls are counted.
        ShadowLog.clear();
        ActivityController<DescScreen> desc = Robolectric.buildActivity(DescScreen.class).setup();
        desc.pause().resume().pause().stop().destroy();
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
            calls.add(item.msg);
        }
        // setup() ends in resume, which logs "resume". pause, resume and pause add the next three
        // entries. stop logs nothing, and destroy logs the last entry.
        assertEquals(List.of("resume", "pause", "resume", "pause", "destroy"), calls);
    }

    @Test
    public void interstitialCallsRunWithoutAnAd() {
        Activity home = home();
        AdClass adClass = new AdClass(home);
        adClass.displayInterstitialAdAuto();
        adClass.requestNewInterstitial();
        adClass.displayInterstitial();
        adClass.onPauseInterstitialAuto();
        // Idling the main looper first lets any posted work run before the check that no screen
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
