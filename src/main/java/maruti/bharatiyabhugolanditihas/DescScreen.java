/*
 * Shows one text at a time from a category, with previous and next buttons, stepped zoom, a single
 * bookmark and sharing. The table, category and item come from static fields in Constant set by
 * earlier screens. onCreate loads the whole category into al_data, and getView shows the entry of
 * al_data at index id. Taps change id or the text size, refresh the views, and switch each icon
 * between its limit and normal look; the text size is saved in preferences so it persists.
 */
package maruti.bharatiyabhugolanditihas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import utils.AdClass;
import utils.CommanClass;
import utils.Constant;
import utils.PrefSetting;

public class DescScreen extends BaseActivity {

    TextView txt_title, txt_text;
    ImageView prev, next, zoomin, zoomout, bookmark, share;
    DataClass dc;
    /**
     * id is a list index into al_data, not a row id; cat_id selects the category.
     */
    int id, cat_id;
    DBHelper db;
    ArrayList<DataClass> al_data;
    String from;

    LinearLayout ll;
    AdView adView;
    AdClass adClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desc_screen);

        db = new DBHelper(getActivity());
        // Copies the asset database on first run, since openDatabase needs the file at path.
        db.createDatabase();
        db.openDatabase();
        al_data = new ArrayList<DataClass>();
        dc = new DataClass();

        txt_title = (TextView) findViewById(R.id.desc_txt_title);
        txt_text = (TextView) findViewById(R.id.desc_txt_text);
        prev = (ImageView) findViewById(R.id.desc_prev);
        next = (ImageView) findViewById(R.id.desc_next);
        zoomin = (ImageView) findViewById(R.id.desc_zoomin);
        zoomout = (ImageView) findViewById(R.id.desc_zoomout);
        bookmark = (ImageView) findViewById(R.id.desc_bookmark);
        share = (ImageView) findViewById(R.id.desc_share);

        from = Constant.FROM;
        cat_id = Constant.CAT_ID;
        id = Constant.ID;

        // Only the BHUGOL source picks its text_ table; any other value of from loads the ITIHAS
        // table and sets the ITIHAS title string, which getView then replaces with the item's own
        // title.
        if (from.equalsIgnoreCase(Constant.BHUGOL)) {
            try {
                al_data = db.getText("text_" + Constant.BHUGOL, cat_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            txt_title.setText(getResources().getString(R.string.txt_itihas));
            try {
                al_data = db.getText("text_" + Constant.ITIHAS, cat_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The stored size defaults to 19, the lowest zoom step, when none has been saved.
        Constant.TEXTSIZE = PrefSetting.getPref(getActivity(), "textsize", 19);
        setTextSize();
        // Must run after al_data is loaded, since it indexes that list with id.
        getView();
        prev.setOnClickListener(click());
        next.setOnClickListener(click());
        zoomin.setOnClickListener(click());
        zoomout.setOnClickListener(click());
        bookmark.setOnClickListener(click());
        share.setOnClickListener(click());

        adView = (AdView) findViewById(R.id.adsbar_desc);
        ll = (LinearLayout) findViewById(R.id.desc_ll_bottom_divider);
        adClass = new AdClass(getActivity(), adView, ll);
        adClass.displayBannerAd();
        adClass.loadInterstitialAd();
    }

    public void getView() {
        // Throws if id is outside al_data; the buttons keep it within 0 to size minus 1.
        dc = al_data.get(id);
        txt_title.setText(dc.getTitle());
        txt_text.setText(dc.getText());
        //Check Bookmark and change the Bookmark icon
        DataClass savedBookmark = db.getBookmark();
        // The saved icon shows only when the category, the source name (ignoring case) and the row
        // id all match the stored bookmark; a bookmark with a null tname never matches.
        if (cat_id == savedBookmark.getCatid() && from.equalsIgnoreCase(savedBookmark.getTname()) && dc.getId() == savedBookmark.getId()) {
            setBookmark0();
        } else {
            setBookmark1();
        }
    }

    public View.OnClickListener click() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.desc_next:
                        // With five items and id 4, 5 < 5 fails, so on the last item the next icon
                        // switches to its limit look and a toast shows instead of moving; moving
                        // forward restores the prev icon.
                        if (id + 1 < al_data.size()) {
                            id++;
                            getView();
                            setPrev1();
                        } else {
                            setNext0();
                            CommanClass.toastMsg(getActivity(), getResources().getString(R.string.akhari_lekh));
                        }
                        break;
                    case R.id.desc_prev:
                        // At id 0 the prev icon switches to its limit look and a toast shows;
                        // moving back restores the next icon.
                        if (id > 0) {
                            id--;
                            getView();
                            setNext1();
                        } else {
                            setPrev0();
                            CommanClass.toastMsg(getActivity(), getResources().getString(R.string.pahala_lekh));
                        }
                        break;
                    case R.id.desc_zoomin:
                        // Steps of 2: from 19 the sizes are 21, 23 ... 31. Zoom-in is refused once
                        // the size reaches 31, and zoom-out stops at 19.
                        if (Constant.TEXTSIZE < 31) {
                            Constant.TEXTSIZE += 2;
                            setTextSize();
                            setZoomout1();
                            PrefSetting.setPref(getActivity(), "textsize", Constant.TEXTSIZE);
                        } else {
                            setZoomin0();
                        }
                        break;
                    case R.id.desc_zoomout:
                        if (Constant.TEXTSIZE > 19) {
                            Constant.TEXTSIZE -= 2;
                            setTextSize();
                            setZoomin1();
                            PrefSetting.setPref(getActivity(), "textsize", Constant.TEXTSIZE);
                        } else {
                            setZoomout0();
                        }
                        break;
                    case R.id.desc_share:
                        CommanClass.share(getActivity(), "https://play.google.com/store/apps/details?id=maruti.bharatiyabhugolanditihas&hl=en");
                        break;
                    case R.id.desc_bookmark:
                        DataClass savedBookmark = db.getBookmark();
                        // Tapping toggles the bookmark. If the current item is the saved one, it
                        // is cleared by writing the string null and zeros; otherwise the current
                        // item replaces any earlier bookmark, since only one is kept.
                        if (cat_id == savedBookmark.getCatid() && from.equalsIgnoreCase(savedBookmark.getTname()) && dc.getId() == savedBookmark.getId()) {
                            db.setBookmark("null", 0, 0, "null", 0);
                            CommanClass.toastMsg(getActivity(), getResources().getString(R.string.bookmark_removed_hindi));
                            setBookmark1();
                        } else {
                            // Stores the row id as id and the list index as a_id, along with the
                            // source, category and the sub-index title from Constant.
                            db.setBookmark(from, dc.getId(), cat_id, Constant.SUB_INDEX_TITLE, id);
                            CommanClass.toastMsg(getActivity(), getResources().getString(R.string.bookmark_done_hindi));
                            setBookmark0();
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, an Intent for SubIndexScreen is handed to the ad
        // helper's interstitial call.
        Intent i = new Intent(getActivity(), SubIndexScreen.class);
        adClass.displayInterstitial(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle step is forwarded to AdClass for both the banner and the interstitial.
        adClass.onResumeBanner();
        adClass.onResumeInterstitial();
    }

    @Override
    public void onPause() {
        super.onPause();
        adClass.onPauseBanner();
        adClass.onPauseInterstitial();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adClass.onDestroyBanner();
        adClass.onDestroyInterstitial();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        adClass.onDetachedFromWindow();
    }

    //Imageview and other views menthods
    private void setTextSize() {
        // Applied only to the body text, so the title keeps its layout size; setTextSize with a
        // bare number uses scaled pixels.
        txt_text.setTextSize(Constant.TEXTSIZE);
    }

    /**
     * Drawables ending in 0 mark a reached limit for the navigation and zoom buttons; for the
     * bookmark, bookmark0 marks the current item as saved and bookmark1 as not saved.
     */
    private void setNext1() {
        next.setImageDrawable(this.getResources().getDrawable(R.drawable.next));
    }

    private void setNext0() {
        next.setImageDrawable(this.getResources().getDrawable(R.drawable.next0));
    }

    private void setPrev1() {
        prev.setImageDrawable(this.getResources().getDrawable(R.drawable.prev));
    }

    private void setPrev0() {
        prev.setImageDrawable(this.getResources().getDrawable(R.drawable.prev0));
    }

    private void setZoomin1() {
        zoomin.setImageDrawable(this.getResources().getDrawable(R.drawable.zoomin));
    }

    private void setZoomin0() {
        zoomin.setImageDrawable(this.getResources().getDrawable(R.drawable.zoomin0));
    }

    private void setZoomout1() {
        zoomout.setImageDrawable(this.getResources().getDrawable(R.drawable.zoomout));
    }

    private void setZoomout0() {
        zoomout.setImageDrawable(this.getResources().getDrawable(R.drawable.zoomout0));
    }

    private void setBookmark1() {
        bookmark.setImageDrawable(this.getResources().getDrawable(R.drawable.bookmark1));
    }

    private void setBookmark0() {
        bookmark.setImageDrawable(this.getResources().getDrawable(R.drawable.bookmark0));
    }
}
