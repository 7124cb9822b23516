/*
 * Feeds a ListView one row per DataClass, each row showing only that item's title. The adapter
 * keeps the caller's list by reference, so later changes to that list show up in the count and
 * rows once the view is refreshed.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import maruti.bharatiyabhugolanditihas.DataClass;
import maruti.bharatiyabhugolanditihas.R;

/**
 * List adapter for titles: each row shows the title of one DataClass.
 */
public class AdapterForIndex extends BaseAdapter {
    Activity activity;
    ArrayList<DataClass> al_data;

    public AdapterForIndex(Activity activity, ArrayList<DataClass> al_data) {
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
        // The row's position doubles as its id, so ids are stable only while the list order stays
        // the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row_index layout with no parent and never reuses convertView.
        View v = activity.getLayoutInflater().inflate(R.layout.row_index, null);
        TextView txt_title = (TextView) v.findViewById(R.id.row_txt_title);
        txt_title.setText(al_data.get(position).getTitle());
        return v;
    }
}
