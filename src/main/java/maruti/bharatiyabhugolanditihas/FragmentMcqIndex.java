/*
 * Shows the list of MCQ sets it is given and, on a tap, hands the chosen set to McqScreen through
 * static fields in Constant rather than through Intent extras. The click handler writes CAT_ID and
 * TITLE before startActivity so that McqScreen's onCreate can read them. It then finishes the
 * activity passed to the constructor, and McqScreen's back handler starts a fresh IndexScreen.
 */
package maruti.bharatiyabhugolanditihas;

import adapters.AdapterForIndex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import utils.Constant;

public class FragmentMcqIndex extends android.support.v4.app.Fragment
{

    /**
     * Rows shown in the list; a row's position is also its index here, which the click handler
     * relies on to read the title.
     */
    ArrayList<DataClass> al_data;
    String from;
    Activity activity;
    ListView lv;
    public FragmentMcqIndex(ArrayList<DataClass> al_data,String from,Activity activity)
    {
        this.al_data=al_data;
        this.from=from;
        this.activity=activity;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.view_for_index, null);
        lv = (ListView) view.findViewById(R.id.index_lv);
        lv.setAdapter(new AdapterForIndex(getActivity(),al_data));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent i=new Intent(getActivity(),McqScreen.class);
                // Positions are zero-based but set ids start at 1, so tapping the first row
                // (position 0) stores CAT_ID 1, which matches the ids 1..n that IndexScreen gives
                // its sets.
                Constant.CAT_ID=position+1;
                Constant.TITLE=al_data.get(position).getTitle();
                startActivity(i);
                // Closes the activity that was passed in, so the index screen does not stay
                // beneath McqScreen.
                activity.finish();
            }
        });
        return view;
    }
}
