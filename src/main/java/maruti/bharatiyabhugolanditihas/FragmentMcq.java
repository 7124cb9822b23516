/*
 * Shows a category's multiple-choice questions as a read-only list, with each answer already
 * marked by AdapterForMcq's option colors.
 */
package maruti.bharatiyabhugolanditihas;

import adapters.AdapterForMcq;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

public class FragmentMcq extends Fragment {
    ListView lv;
    ArrayList<DataClass> al_data;
    String from;

    public FragmentMcq(ArrayList<DataClass> al_data, String from){
        this.al_data = al_data;
        this.from = from;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the index list layout, so only the adapter differs from FragmentIndex.
        View view = inflater.inflate(R.layout.view_for_index, null);
        lv = (ListView) view.findViewById(R.id.index_lv);
        lv.setAdapter(new AdapterForMcq(getActivity(), al_data));
        // A transparent selector and no click listener keep rows from highlighting or reacting to
        // taps, since the answers are shown without any interaction.
        lv.setSelector(new ColorDrawable(Color.TRANSPARENT));
        lv.setOnItemClickListener(null);
        return view;
    }
}
