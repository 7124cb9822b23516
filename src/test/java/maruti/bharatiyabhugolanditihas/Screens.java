/*
 * Test helpers that act like a user. They tap a view or a list row, then build the screen that the
 * previous one started, using the very intent it sent. subject and article chain these calls from
 * home down to an index or an article. Each next call consumes one started intent.
 */
package maruti.bharatiyabhugolanditihas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** Taps through the app as a user does, bringing up each screen that the last one started. */
final class Screens {

    static HomeScreen home() {
        return Robolectric.buildActivity(HomeScreen.class).setup().get();
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs the work the click posted to the main looper, such as toasts and screen
        // starts, before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapRow(ListView lv, int position) {
        // Passes the position as the row id as well. Unlike tap, it does not idle the looper.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
    }

    /** The screen that `from` started, checked to be `screen`, started in turn. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // picked up only once.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // The new screen is built from the started intent, so any extras it carries reach the new
        // screen.
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    static IndexScreen subject(int homeButton) {
        HomeScreen home = home();
        tap(home, homeButton);
        return next(home, IndexScreen.class);
    }

    static DescScreen article(int homeButton, int topic, int position) {
        IndexScreen index = subject(homeButton);
        tapRow(((FragmentIndex) index.index_fragment).lv, topic);
        SubIndexScreen sub = next(index, SubIndexScreen.class);
        tapRow(sub.lv, position);
        return next(sub, DescScreen.class);
    }
}
