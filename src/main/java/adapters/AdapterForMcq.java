/*
 * Fills each row of a multiple-choice list from a DataClass. Each row shows the question with its
 * 1-based number, the four options, and a text color that singles out the option named by the
 * answer field. getCount and getItem read straight from the list passed in, so they follow
 * whatever that list holds when the ListView asks.
 */
package adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import maruti.bharatiyabhugolanditihas.DataClass;
import maruti.bharatiyabhugolanditihas.R;

public class AdapterForMcq extends BaseAdapter {
    Activity activity;
    ArrayList<DataClass> al_data;
    /**
     * Holds the item of the most recent getView call; each call overwrites it.
     */
    DataClass dc;

    public AdapterForMcq(Activity activity, ArrayList<DataClass> al_data) {
        this.activity = activity;
        this.al_data = al_data;
    }

    @Override
    public int getCount() {
        return al_data.size();
    }

    @Override
    public Object getItem(int position) {
        return al_data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so no colors carry
        // over from an earlier item.
        View v = activity.getLayoutInflater().inflate(R.layout.fragment_mcq, null);
        TextView txt_que = (TextView) v.findViewById(R.id.txt_que_lv_mcq);
        TextView txt_opt_a = (TextView) v.findViewById(R.id.txt_opt_a);
        TextView txt_opt_b = (TextView) v.findViewById(R.id.txt_opt_b);
        TextView txt_opt_c = (TextView) v.findViewById(R.id.txt_opt_c);
        TextView txt_opt_d = (TextView) v.findViewById(R.id.txt_opt_d);

        dc = al_data.get(position);

        // The answer is compared case-insensitively with a to d. The matching option gets one
        // color and the other three get a second one. An answer outside a to d matches no branch,
        // so all four keep the layout's default color.
        if (dc.getAns().equalsIgnoreCase("a")) {
            txt_opt_a.setTextColor(Color.parseColor("#119911"));
            txt_opt_b.setTextColor(Color.parseColor("#991111"));
            txt_opt_c.setTextColor(Color.parseColor("#991111"));
            txt_opt_d.setTextColor(Color.parseColor("#991111"));
        } else if (dc.getAns().equalsIgnoreCase("b")) {
            txt_opt_b.setTextColor(Color.parseColor("#119911"));
            txt_opt_a.setTextColor(Color.parseColor("#991111"));
            txt_opt_c.setTextColor(Color.parseColor("#991111"));
            txt_opt_d.setTextColor(Color.parseColor("#991111"));
        } else if (dc.getAns().equalsIgnoreCase("c")) {
            txt_opt_c.setTextColor(Color.parseColor("#119911"));
            txt_opt_b.setTextColor(Color.parseColor("#991111"));
            txt_opt_a.setTextColor(Color.parseColor("#991111"));
            txt_opt_d.setTextColor(Color.parseColor("#991111"));
        } else if (dc.getAns().equalsIgnoreCase("d")) {
            txt_opt_d.setTextColor(Color.parseColor("#119911"));
            txt_opt_b.setTextColor(Color.parseColor("#991111"));
            txt_opt_c.setTextColor(Color.parseColor("#991111"));
            txt_opt_a.setTextColor(Color.parseColor("#991111"));
        }
        // Position 0 shows as "1 : " followed by the question.
        txt_que.setText((position + 1) + " : " + dc.getQue());
        txt_opt_a.setText(dc.getOpt_a());
        txt_opt_b.setText(dc.getOpt_b());
        txt_opt_c.setText(dc.getOpt_c());
        txt_opt_d.setText(dc.getOpt_d());

        return v;
    }
}
