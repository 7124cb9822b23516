/*
 * Two-page tabbed index for the section named in Constant.FROM. Page 0 lists topic titles read
 * from that section's title_ table, and page 1 lists numbered MCQ sets. Both fragments are built
 * once in onCreate and returned by the inner pager adapter. The two tab text views and the
 * page-change listener keep the pager and the tab highlight in step. A banner ad from AdClass
 * follows the resume, pause and destroy callbacks, and the database opened here is closed in
 * onDestroy.
 */
package maruti.bharatiyabhugolanditihas;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import utils.AdClass;
import utils.Constant;

public class IndexScreen extends android.support.v4.app.FragmentActivity
{
    ViewPager vPager;
    android.support.v4.app.FragmentManager FM;
    android.support.v4.app.FragmentPagerAdapter FPA;
    String from;
    TextView txt_title,tab_mcq,tab_vishay;
    DBHelper db;
    ArrayList<DataClass> al,al_mcq;
    AdClass adClass;
    AdView adView;
    LinearLayout ll;
    android.support.v4.app.Fragment index_fragment,mcq_fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_screen);
        // The database must be created and opened before getTitles runs below.
        db=new DBHelper(getActivity());
        db.createDatabase();
        db.openDatabase();
        al=new ArrayList<DataClass>();
        al_mcq=new ArrayList<DataClass>();
        txt_title=(TextView)findViewById(R.id.index_txt_title);
        vPager=(ViewPager) findViewById(R.id.vpPager);
        tab_vishay=(TextView)findViewById(R.id.tab_vishay);
        tab_mcq=(TextView) findViewById(R.id.tab_mcq);
        adView=(AdView) findViewById(R.id.adsbar_index);
        ll=(LinearLayout) findViewById(R.id.index_ll_bottom_divider);
        adClass=new AdClass(getActivity(),adView,ll);
        adClass.displayBannerAd();

        // FROM must be non-null, because equalsIgnoreCase is called on it; any value other than
        // BHUGOL, in any case, falls into the ITIHAS branch.
        from=Constant.FROM;
        if(from.equalsIgnoreCase(Constant.BHUGOL))
        {
            try
            {
                al=db.getTitles("title_"+Constant.BHUGOL);
                // The set count is fixed at 10 for BHUGOL and 8 for ITIHAS, with ids 1..n, so
                // FragmentMcqIndex's position+1 equals the id, e.g. row 2 → id 3.
                for(int i=1;i<=10;i++)
                {
                    DataClass dc=new DataClass();
                    dc.setTitle("सेट "+i);
                    dc.setId(i);
                    al_mcq.add(dc);
                }
            }catch (Exception e){e.printStackTrace();}
        }
        else
        {
            // Only the ITIHAS branch replaces the heading; BHUGOL keeps the layout's own text.
            txt_title.setText(getResources().getString(R.string.txt_itihas));
            try {
                al=db.getTitles("title_"+Constant.ITIHAS);
                for(int i=1;i<=8;i++)
                {
                    DataClass dc=new DataClass();
                    dc.setTitle("सेट "+i);
                    dc.setId(i);
                    al_mcq.add(dc);
                }
            }catch (Exception e){e.printStackTrace();}
        }

        // The fragments must exist before the adapter is set, because getItem returns these
        // instances.
        index_fragment=new FragmentIndex(al,from,getActivity());
        mcq_fragment=new FragmentMcqIndex(al_mcq,from,getActivity());
        FM=getSupportFragmentManager();
        FPA=new PagerAdapetr(FM);
        vPager.setAdapter(FPA);
        tab_vishay.setOnClickListener(click());
        tab_mcq.setOnClickListener(click());


        // The chosen tab gets the tab_back drawable and the other goes transparent; this runs both
        // for swipes and for setCurrentItem calls from the tab taps.
        vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position)
                {
                    case 0:
                        tab_vishay.setBackground(getResources().getDrawable(R.drawable.tab_back));
                        tab_mcq.setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 1:
                        tab_mcq.setBackground(getResources().getDrawable(R.drawable.tab_back));
                        tab_vishay.setBackgroundColor(Color.TRANSPARENT);
                        break;
                }
            }
        });
    }

    /**
     * Returns the two prebuilt fragments instead of making new ones; getItem gives null outside 0
     * and 1, but getCount keeps positions in that range.
     */
    public class PagerAdapetr extends android.support.v4.app.FragmentPagerAdapter {

        public PagerAdapetr(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position)
        {
            android.support.v4.app.Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment=index_fragment;
                    break;
                case 1:
                    fragment=mcq_fragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount()
        {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            String title = null;
            switch (position) {
                case 0:
                    title=getResources().getString(R.string.vishay);
                    break;
                case 1:
                    title=getResources().getString(R.string.mcq);
                    break;
            }
            return title;
        }
    }

    /**
     * Lets activity code call getActivity() as fragment code does; it returns this activity.
     */
    private FragmentActivity getActivity()
    {
        return this;
    }

    /**
     * Tab taps only move the pager; the highlight is changed by the page-change listener.
     */
    public View.OnClickListener click()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                switch (v.getId())
                {
                    case R.id.tab_vishay:
                        vPager.setCurrentItem(0);
                        break;
                    case R.id.tab_mcq:
                        vPager.setCurrentItem(1);
                }
            }
        };
    }

    /**
     * super.onBackPressed finishes this screen, then HomeScreen is started again, because
     * HomeScreen finished itself when it opened this one.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        Intent i=new Intent(getActivity(),HomeScreen.class);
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
    /**
     * The banner is released before the database is closed.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        adClass.onDestroyBanner();
        db.close();
    }

}
