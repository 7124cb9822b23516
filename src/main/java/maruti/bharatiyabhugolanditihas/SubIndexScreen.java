/*
 * Lists the sub-titles of one topic, read from the text_ table of the section in Constant.FROM and
 * filtered by Constant.CAT_ID, under the heading in Constant.TITLE. Tapping a row stores its
 * position in Constant.ID and the heading in SUB_INDEX_TITLE, then replaces this screen with
 * DescScreen. A banner ad follows the resume, pause and destroy callbacks.
 */
package maruti.bharatiyabhugolanditihas;

import adapters.AdapterForIndex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import utils.AdClass;
import utils.Constant;

public class SubIndexScreen extends BaseActivity
{
    TextView txt_title;
    ListView lv;
    DBHelper db;
    String from;
    int cat_id;
    ArrayList<DataClass> al;
    AdClass adClass;
    AdView adView;
    LinearLayout ll;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_index_screen);
        db=new DBHelper(getActivity());
        db.createDatabase();
        db.openDatabase();
        al=new ArrayList<DataClass>();
        txt_title=(TextView) findViewById(R.id.sub_index_txt_title);
        lv=(ListView) findViewById(R.id.sub_index_lv);
        from= Constant.FROM;
        cat_id=Constant.CAT_ID;
        txt_title.setText(Constant.TITLE);
        // Any FROM value other than BHUGOL reads the ITIHAS table; FROM must be non-null here.
        if(from.equalsIgnoreCase(Constant.BHUGOL))
        {
            try {
                al=db.getSubTitle("text_"+Constant.BHUGOL,cat_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            try {
                al=db.getSubTitle("text_"+Constant.ITIHAS,cat_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        lv.setAdapter(new AdapterForIndex(getActivity(),al));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i=new Intent(getActivity(),DescScreen.class);
                // The zero-based row position is stored as is, with no +1 as FragmentMcqIndex adds
                // for CAT_ID; the bookmark path in HomeScreen fills the same field from getAid.
                Constant.ID=position;
                // The heading text view holds Constant.TITLE, so this copies that title for
                // DescScreen.
                Constant.SUB_INDEX_TITLE=txt_title.getText().toString();
                startActivity(i);finish();
            }
        });

        adView=(AdView) findViewById(R.id.adsbar_sub_index);
        ll=(LinearLayout) findViewById(R.id.sub_index_ll_bottom_divider);
        adClass=new AdClass(getActivity(),adView,ll);
        adClass.displayBannerAd();

    }
    /**
     * super.onBackPressed finishes this screen; a new IndexScreen is then started, which reads
     * Constant.FROM and so shows the same section.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        Intent i=new Intent(getActivity(),IndexScreen.class);
        startActivity(i);finish();

    }
    @Override
    protected void onResume()
    {
        super.onResume();
        adClass.onResumeBanner();
    }
    @Override
    protected void onPause()
    {
        super.onPause();
        adClass.onPauseBanner();
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        adClass.onDestroyBanner();
    }

}
