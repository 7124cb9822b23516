/*
 * Shows the questions of one MCQ set in a single-page pager. The section comes from Constant.FROM,
 * the set from Constant.CAT_ID and the heading from Constant.TITLE, all written before launch.
 * getMcq reads that set's rows from the section's mcq_ table, and the list goes to a single
 * FragmentMcq. It reuses the index layout with its tab strip hidden and ties a banner ad to its
 * lifecycle.
 */
package maruti.bharatiyabhugolanditihas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import utils.AdClass;
import utils.Constant;

public class McqScreen extends android.support.v4.app.FragmentActivity
{

    TextView txt_title;
    DBHelper db;
    ArrayList<DataClass> al_mcq;
    String from;
    ViewPager vPager;
    android.support.v4.app.FragmentManager FM;
    FragmentPagerAdapter FPA;
    android.support.v4.app.Fragment mcq_fragment;
    AdClass adClass;
    AdView adView;
    LinearLayout ll;
    LinearLayout ll_tabs;

    private FragmentActivity getActivity()
    {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Reuses the index layout; the tab row is hidden below because there is only one page.
        setContentView(R.layout.index_screen);
        db=new DBHelper(getActivity());
        db.createDatabase();
        db.openDatabase();
        al_mcq=new ArrayList<DataClass>();
        txt_title=(TextView) findViewById(R.id.index_txt_title);
        vPager=(ViewPager) findViewById(R.id.vpPager);
        ll_tabs=(LinearLayout) findViewById(R.id.index_ll_divider_tabs);
        ll_tabs.setVisibility(View.GONE);
        from=Constant.FROM;
        txt_title.setText(Constant.TITLE);
        if(from.equalsIgnoreCase(Constant.BHUGOL))
        {
            try {
                // CAT_ID is the 1-based set number stored by FragmentMcqIndex, e.g. the third row
                // gives 3.
                al_mcq=db.getMcq("mcq_"+Constant.BHUGOL,Constant.CAT_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else
        {
            try {
                al_mcq=db.getMcq("mcq_"+Constant.ITIHAS,Constant.CAT_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mcq_fragment=new FragmentMcq(al_mcq,from);
        FM=getSupportFragmentManager();
        FPA=new PagerAdapetr(FM);
        vPager.setAdapter(FPA);

        adView=(AdView) findViewById(R.id.adsbar_index);
        ll=(LinearLayout) findViewById(R.id.index_ll_bottom_divider);
        adClass=new AdClass(getActivity(),adView,ll);
        adClass.displayBannerAd();
    }
    /**
     * Single-page adapter: getCount returns 1, so getItem is only asked for position 0.
     */
    public class PagerAdapetr extends android.support.v4.app.FragmentPagerAdapter
    {
        public PagerAdapetr(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position)
        {
            android.support.v4.app.Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment=mcq_fragment;
                    break;

            }
            return fragment;
        }

        @Override
        public int getCount()
        {
            return 1;
        }

    }
    /**
     * Does not call super; it starts a new IndexScreen, because FragmentMcqIndex finished the
     * previous one. IndexScreen reads Constant.FROM, which is still set, so it reopens the same
     * section.
     */
    public void onBackPressed()
    {
        Intent i=new Intent(getActivity(),IndexScreen.class);
        startActivity(i);
        finish();
    }
    @Override
    public void onResume()
    {
        super.onResume();
        adClass.onResumeBanner();
    }
    @Override
    public void onPause()
    {
        super.onPause();
        adClass.onPauseBanner();
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        adClass.onDestroyBanner();
    }
}
