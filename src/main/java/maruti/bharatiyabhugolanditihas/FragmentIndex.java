/*
 * Lists the top-level categories from a ready-made list. Tapping a row records the chosen category
 * in Constant, opens SubIndexScreen and finishes the host activity passed to the constructor.
 */
package maruti.bharatiyabhugolanditihas;

import adapters.AdapterForIndex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import utils.Constant;

public class FragmentIndex extends Fragment {
    ListView lv;
    ArrayList<DataClass> al_data;
    String from;
    TextView tab_back;
    Activity activity;

    public FragmentIndex(ArrayList<DataClass> al_data, String from, Activity activity) {
        this.al_data = al_data;
        this.from = from;
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_for_index, null);
        lv = (ListView) view.findViewById(R.id.index_lv);
        // AdapterForIndex draws the rows from the same list the click handler reads, so a row's
        // position finds the same item in both.
        lv.setAdapter(new AdapterForIndex(getActivity(), al_data));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), SubIndexScreen.class);
                // Category ids start at 1, so row position 2 becomes CAT_ID 3; this relies on the
                // list being in category order.
                Constant.CAT_ID = position + 1;
                Constant.TITLE = al_data.get(position).getTitle();
                startActivity(i);
                // Finishing the host removes it from the back stack once SubIndexScreen has been
                // started.
                activity.finish();
            }
        });
        return view;
    }
}
