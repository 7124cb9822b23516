package maruti.bharatiyabhugolanditihas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherStartsHomeWithItsFourButtons() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("maruti.bharatiyabhugolanditihas");
        assertEquals(HomeScreen.class.getName(), launch.getComponent().getClassName());
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, launch).setup().get();
        assertNotNull(home.findViewById(R.id.home_bhugol));
        assertNotNull(home.findViewById(R.id.home_itihas));
        assertNotNull(home.findViewById(R.id.home_bookmark));
        assertNotNull(home.findViewById(R.id.home_rate));
    }
}
