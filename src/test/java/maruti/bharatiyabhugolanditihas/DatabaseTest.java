/*
 * Opens the bundled database through DBHelper and checks reads and bookmarks across two openings.
 * It also checks that SubIndexScreen shows an empty list when its text table is gone. A test opens
 * a helper with createDatabase followed by openDatabase.
 */
package maruti.bharatiyabhugolanditihas;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.Constant;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private DBHelper opened() {
        DBHelper db = new DBHelper(app);
        // createDatabase has to come before openDatabase so that the database copy exists when it
        // is opened.
        db.createDatabase();
        db.openDatabase();
        return db;
    }

    @Test
    public void theAssetIsCopiedOnceAndDecoded() throws Exception {
        DBHelper first = opened();
        assertEquals("भारत की स्थिति और विस्तार", first.getTitles("title_bhugol").get(0).getTitle());
        first.setBookmark("itihas", 4, 2, "मौर्य साम्राज्य", 1);
        first.close();

        // A second helper reads the bookmark written before close, so a second createDatabase
        // keeps the earlier copy. The last argument to setBookmark comes back as getAid.
        DataClass kept = opened().getBookmark();
        assertEquals("itihas", kept.getTname());
        assertEquals(1, kept.getAid());
    }

    @Test
    public void aMissingTableLeavesTheListEmpty() {
        SQLiteDatabase copy = opened().vDatabase;
        copy.execSQL("DROP TABLE text_itihas");
        // SubIndexScreen takes its subject and category from these static Constant fields, so they
        // must be set before the activity is built.
        Constant.FROM = Constant.ITIHAS;
        Constant.CAT_ID = 1;
        SubIndexScreen sub = Robolectric.buildActivity(SubIndexScreen.class).setup().get();
        assertEquals(0, sub.lv.getAdapter().getCount());
    }
}
