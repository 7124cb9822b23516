/*
 * Exercises CommanClass's file and storage helpers against Robolectric's environment. Covers how a
 * raw resource name with no resource is treated, copying a resource to the maruti folder, and the
 * external storage checks.
 */
package utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.res.Resources;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import maruti.bharatiyabhugolanditihas.R;

@RunWith(RobolectricTestRunner.class)
public class CommanClassTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void rawResourcesThatAreMissingAreReportedAndNotRead() throws Exception {
        // For a name with no raw resource, checkResourcesPresent returns true and getFile throws
        // Resources.NotFoundException.
        assertTrue(CommanClass.checkResourcesPresent(app, "no_such_file"));
        try {
            CommanClass.getFile(app, "no_such_file");
            fail();
        } catch (Resources.NotFoundException expected) {
        }
    }

    @Test
    public void aResourceIsCopiedIntoTheMarutiFolderOfSecondaryStorage() throws Exception {
        File copy = new File(System.getenv("SECONDARY_STORAGE"), "maruti/tab.mp3");
        // Deleting any earlier copy first means the byte comparison checks a file written by this
        // call.
        copy.delete();
        // The copy lands at SECONDARY_STORAGE/maruti/tab.mp3, named after the third argument with
        // .mp3 added.
        CommanClass.moveFileFromRawtoSDcard(app, R.drawable.tab_back, "tab");
        InputStream in = app.getResources().openRawResource(R.drawable.tab_back);
        assertArrayEquals(in.readAllBytes(), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void storageChecksFollowTheHost() {
        // isSDPresent follows the external storage state, which is not mounted by default and
        // becomes true once the state is set to MEDIA_MOUNTED.
        assertFalse(CommanClass.isSDPresent());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(CommanClass.isSDPresent());
        // This host has no sd or ext folder under /mnt or /storage; Debug is silent as
        // BuildConfig.DEBUG is off.
        assertNull(CommanClass.getExternalStorage());
        assertTrue(ShadowLog.getLogsForTag("fail").isEmpty());
    }
}
