/*
 * Ships a prebuilt SQLite database as an asset, copies it into the app's database directory on
 * first use, and reads Base64-encoded rows from it into DataClass lists. Callers run
 * createDatabase, then openDatabase, then the query methods. Every query goes through the
 * vDatabase handle that openDatabase sets, so a query called before it hits a null handle. The
 * bookmark table uses the same handle, and close shuts both that handle and the helper's own.
 */
package maruti.bharatiyabhugolanditihas;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import utils.Debug;

public class DBHelper extends SQLiteOpenHelper {

    Context CONTEXT;
    String path; //database path
    private String DB_PATH;
    private static final String DB_NAME = "history";
    private static final int VERSION = 1;
    SQLiteDatabase vDatabase;
    /**
     * Rebuilt by every list query and returned as is, so the list a caller got is the one this
     * field refers to until the next query replaces it.
     */
    ArrayList<DataClass> al_data;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
        path = "";
        CONTEXT = context;
        // The directory is where Android places a database named history; path is that directory
        // plus the name, the file the asset is copied to.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        path = DB_PATH + DB_NAME; //database path
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Nothing to do here
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // When the version rises, the old copy is deleted so createDatabase finds no file and
        // copies the asset again; if no file exists, nothing is copied here.
        if (newVersion > oldVersion) {
            File file = new File(path);
            // Delete and copy the database again if it's already there
            if (file.exists()) {
                file.delete();
                try {
                    createDatabase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copy The Database From The Assets Folder
     */
    public void copyDatabase() throws Exception {
        // The asset has the same name as the database; it is streamed in 1048-byte chunks until
        // read returns -1 at end of stream, overwriting any file at path.
        InputStream IS = CONTEXT.getResources().getAssets().open(DB_NAME);
        OutputStream OS = new FileOutputStream(path);
        byte[] buffer = new byte[1048];
        int len;

        while ((len = IS.read(buffer)) > 0) {
            OS.write(buffer, 0, len);
        }

        OS.flush();
        OS.close();
        IS.close();
    }

    /**
     * Check If The Database Exists
     */
    public boolean checkDatabase() {
        return new File(path).exists();
    }


    /**
     * Create The Database If Not Present
     */
    public void createDatabase() {
        if (!checkDatabase()) {
            // Opening and closing through the helper first makes SQLiteOpenHelper create the
            // database file, which the empty onCreate leaves empty; the copy then overwrites that
            // file with the asset.
            this.getReadableDatabase();
            this.close();
            try {
                copyDatabase();
                Log.i("database has been created", "::::::::::::::::::::::::::");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Open Database
     */
    public void openDatabase() {
        Log.i("database has been opened", "::::::::::::::::::::::::::");
        // The file is opened directly rather than through the helper. OPEN_READWRITE is 0, so
        // these flags open it writable, which setBookmark needs, and NO_LOCALIZED_COLLATORS skips
        // setting up the locale collator.
        vDatabase = SQLiteDatabase.openDatabase(path, null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    /**
     * Close Database
     */
    @Override
    public synchronized void close() {
        // vDatabase is still null when createDatabase calls close before openDatabase has run.
        if (vDatabase != null) {
            vDatabase.close();
        }
        super.close();
    }

    /**
     * Get All Titles
     */
    public ArrayList<DataClass> getTitles(String tname) throws Exception {
        al_data = new ArrayList<DataClass>();
        // The table name is joined into the SQL text because a table name cannot be a bound
        // parameter; title comes back Base64-decoded and id as stored. An empty table gives an
        // empty list.
        String que = "select id, title from " + tname;
        Cursor c = vDatabase.rawQuery(que, new String[]{});
        if (c != null && c.moveToFirst()) {
            do {
                DataClass dc = new DataClass();
                dc.setId(c.getInt(0));
                dc.setTitle(decodeWithBase(c.getString(1)));
                al_data.add(dc);
            } while (c.moveToNext());
        }
        return al_data;
    }

    /**
     * Get SubTitles
     */
    public ArrayList<DataClass> getSubTitle(String tname, int cat_id) throws Exception {
        al_data = new ArrayList<DataClass>();
        String que = "select id, title from " + tname + " where cat_id = " + cat_id;
        Cursor c = vDatabase.rawQuery(que, new String[]{});
        if (c != null && c.moveToFirst()) {
            do {
                DataClass dc = new DataClass();
                dc.setId(c.getInt(0));
                dc.setTitle(decodeWithBase(c.getString(1)));
                al_data.add(dc);
            } while (c.moveToNext());
        }
        return al_data;
    }

    /**
     * get History Text
     */
    public ArrayList<DataClass> getText(String tname, int cat_id) throws Exception {
        al_data = new ArrayList<DataClass>();
        String que = "select id, title, text from " + tname + " where cat_id = " + cat_id;
        Cursor c = vDatabase.rawQuery(que, new String[]{});
        if (c != null && c.moveToFirst()) {
            do {
                DataClass dc = new DataClass();
                dc.setId(c.getInt(0));
                dc.setTitle(decodeWithBase(c.getString(1)));
                dc.setText(decodeWithBase(c.getString(2)));
                al_data.add(dc);
            } while (c.moveToNext());
        }
        return al_data;
    }

    /**
     *set Bookmark
     */
    public void setBookmark(String tname, int id, int cat_id, String subIndexTitle, int aid) {
        // The statement has no WHERE clause, so it overwrites every row of bookmark and the table
        // holds one saved state. Values bind in placeholder order: tname, id, title, cat_id, a_id.
        String que = "update bookmark set tname = ?, id = ?, title = ?, cat_id = ?, a_id = ?";
        Debug.i("Query of bookmark", que);
        vDatabase.execSQL(que, new Object[]{tname, id, subIndexTitle, cat_id, aid});
    }

    /**
     * get saved bookmark
     */
    public DataClass getBookmark() {
        DataClass dc = new DataClass();
        String que = "select id, tname, cat_id, title, a_id from bookmark";
        Cursor c = vDatabase.rawQuery(que, new String[]{});
        // Only the first row is read, and its text fields are stored plain, not Base64. With no
        // row, the returned object keeps 0 and null defaults.
        if (c != null && c.moveToFirst()) {
            dc.setId(c.getInt(0));
            dc.setTname(c.getString(1));
            dc.setCatid(c.getInt(2));
            dc.setTitle(c.getString(3));
            dc.setAid(c.getInt(4));
        }
        return dc;
    }

    /**
     * decode base64 Data
     */
    public String decodeWithBase(String text) throws Exception {
        // Android's Base64.decode throws IllegalArgumentException on malformed input, and the
        // query methods pass it on through their throws Exception.
        byte[] data = Base64.decode(text, Base64.DEFAULT);
        return new String(data, "UTF-8");
    }

    /**
     * get Mcq
     */
    public ArrayList<DataClass> getMcq(String tname, int cat_id) throws Exception {
        al_data = new ArrayList<DataClass>();
        // Every column but id is Base64, including ans, which AdapterForMcq compares with a to d
        // after decoding.
        String que = "select id, que, a, b, c, d, ans from " + tname + " where cat_id = " + cat_id;
        Cursor c = vDatabase.rawQuery(que, new String[]{});
        if (c != null && c.moveToFirst()) {
            do {
                DataClass dc = new DataClass();
                dc.setId(c.getInt(0));
                dc.setQue(decodeWithBase(c.getString(1)));
                dc.setOpt_a(decodeWithBase(c.getString(2)));
                dc.setOpt_b(decodeWithBase(c.getString(3)));
                dc.setOpt_c(decodeWithBase(c.getString(4)));
                dc.setOpt_d(decodeWithBase(c.getString(5)));
                dc.setAns(decodeWithBase(c.getString(6)));
                al_data.add(dc);
            } while (c.moveToNext());
        }
        return al_data;
    }
}
