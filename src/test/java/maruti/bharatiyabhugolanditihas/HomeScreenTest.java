/*
 * Checks the home screen. The launcher intent resolves to HomeScreen with its four buttons. The
 * rate button behaves according to network state: with a connection it shows a dialog whose two
 * texts open market links and dismiss it. With neither mobile nor wifi connected it shows a
 * no_internet toast instead.
 */
package maruti.bharatiyabhugolanditihas;

import static maruti.bharatiyabhugolanditihas.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherStartsHomeWithItsFourButtons() {
        // The launch intent comes from the package manager, so the test also checks that
        // HomeScreen is the launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("maruti.bharatiyabhugolanditihas");
        assertEquals(HomeScreen.class.getName(), launch.getComponent().getClassName());
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, launch).setup().get();
        assertNotNull(home.findViewById(R.id.home_bhugol));
        assertNotNull(home.findViewById(R.id.home_itihas));
        assertNotNull(home.findViewById(R.id.home_bookmark));
        assertNotNull(home.findViewById(R.id.home_rate));
    }

    @Test
    public void rateOnlineShowsTheDialogWhoseTextsOpenTheMarket() {
        HomeScreen home = home();
        tap(home, R.id.home_rate);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Tapping the rate text starts a market details view for the package and dismisses the
        // dialog.
        home.dialog_txt_rate.performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=maruti.bharatiyabhugolanditihas", rate.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second tap on rate brings the dialog back, so the dialog can be used more than once.
        tap(home, R.id.home_rate);
        home.dialog_txt_moreapp.performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://search"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateOnAWifiOnlyDeviceShowsTheDialog() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No mobile network and a connected wifi network are enough for the dialog, so wifi alone
        // counts as online.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tap(home(), R.id.home_rate);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateOfflineOnlyToasts() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both network types are set to DISCONNECTED, so the rate check finds no connection of
        // either kind.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        HomeScreen home = home();
        tap(home, R.id.home_rate);
        assertEquals(home.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // No dialog has been shown in this test, so the latest dialog is still null.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
