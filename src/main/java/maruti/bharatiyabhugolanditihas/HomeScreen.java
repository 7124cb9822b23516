/*
 * Home menu that opens the BHUGOL or ITIHAS index, reopens the saved bookmark, or offers a rate /
 * more-apps dialog. All six tappable views get listeners from click(), which branch on the view
 * id. The section choice goes into Constant.FROM, which IndexScreen reads when it starts. The
 * bookmark branch copies the stored record's table, category, item id and title into Constant
 * before opening DescScreen. Navigating away finishes this activity, so it is not left on the back
 * stack.
 */
package maruti.bharatiyabhugolanditihas;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import utils.CommanClass;
import utils.Constant;

public class HomeScreen extends BaseActivity
{
    ImageView bhugol,itihas,rate,bookmark;
    Animation  anim;
    DBHelper db;
    View dialog_view;
    Dialog dialog_costom;
    TextView dialog_txt_rate,dialog_txt_moreapp;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen);
        db=new DBHelper(getActivity());
        bhugol=(ImageView) findViewById(R.id.home_bhugol);
        itihas=(ImageView) findViewById(R.id.home_itihas);
        bookmark=(ImageView) findViewById(R.id.home_bookmark);
        rate=(ImageView) findViewById(R.id.home_rate);
        // A 300 ms fade from opaque to transparent, played on the tapped view as touch feedback;
        // fill-after is not set, so the view is visible again once the animation ends.
        anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(300);

        // The dialog is built once here and reused on every rate tap; its two text views get the
        // same click() listener as the home icons.
        dialog_view=getLayoutInflater().inflate(R.layout.dialog_screen,null);
        dialog_costom = new Dialog(getActivity());
        dialog_txt_rate=(TextView) dialog_view.findViewById(R.id.dialog_txt_rate);
        dialog_txt_moreapp=(TextView) dialog_view.findViewById(R.id.dialog_txt_moreapp);
        dialog_costom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_costom.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog_costom.setContentView(dialog_view);

        // Each call to click() makes a new listener, but all of them share anim, db and
        // dialog_costom through this activity.
        bhugol.setOnClickListener(click());
        itihas.setOnClickListener(click());
        bookmark.setOnClickListener(click());
        rate.setOnClickListener(click());
        dialog_txt_moreapp.setOnClickListener(click());
        dialog_txt_rate.setOnClickListener(click());

    }
    public View.OnClickListener click()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                v.startAnimation(anim);
                // Built on every tap but started only by the two section branches.
                Intent i=new Intent(getActivity(),IndexScreen.class);
                switch (v.getId())
                {
                    case R.id.dialog_txt_rate:
                        CommanClass.rate_moreapp(getActivity(),"market://details?id=maruti.bharatiyabhugolanditihas");
                        dialog_costom.dismiss();
                        break;
                    case R.id.dialog_txt_moreapp:
                        CommanClass.rate_moreapp(getActivity(), "market://search?q=pub:Example+Publisher");
                        dialog_costom.dismiss();
                        break;
                    case R.id.home_bhugol:
                        Constant.FROM= Constant.BHUGOL;
                        startActivity(i);finish();
                        break;
                    case R.id.home_itihas:
                        Constant.FROM=Constant.ITIHAS;
                        startActivity(i);finish();
                        break;
                    case R.id.home_bookmark:
                        // The database is created and opened on each bookmark tap, before
                        // getBookmark reads it.
                        db.createDatabase();
                        db.openDatabase();
                        DataClass dc=db.getBookmark();
                        // A record whose table name is the text "null" (any case) counts as no
                        // saved bookmark, so only a toast is shown.
                        if(dc.getTname().equalsIgnoreCase("null"))
                        {
                            CommanClass.toastMsg(getActivity(),getResources().getString(R.string.you_have_not_bookmark_hn));
                        }else
                        {
                            Intent descIntent=new Intent(getActivity(),DescScreen.class);
                            // The table name doubles as the section in FROM; every field is set
                            // before startActivity because DescScreen reads them from Constant.
                            Constant.FROM=dc.getTname();
                            Constant.CAT_ID=dc.getCatid();
                            Constant.ID=dc.getAid();
                            Constant.SUB_INDEX_TITLE=dc.getTitle();
                            startActivity(descIntent);finish();
                        }
                        break;
                    case R.id.home_rate:
                        // The dialog is shown only when CommanClass.isOnline reports a connection,
                        // because both of its options pass a market URI to
                        // CommanClass.rate_moreapp.
                        if(CommanClass.isOnline(getActivity())) {
                            dialog_costom.show();
                        }else {
                            CommanClass.toastMsg(getActivity(),getResources().getString(R.string.no_internet));
                        }
                        break;
                }
            }
        };
    }
    /**
     * Back only finishes this screen and starts nothing.
     */
    public void onBackPressed()
    {
        finish();

    }
}
