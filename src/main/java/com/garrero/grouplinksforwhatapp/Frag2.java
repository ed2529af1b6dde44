/*
 * Builds a grid with one image per top-level key of the JSON text that Frag1's loadJSONFromAsset
 * reads, skipping the key "All". Each kept key goes into the static namelist and its PNG path into
 * imagelist at the same time, so both lists share positions. A tap stores the grid position in the
 * static pos before starting MainActivityx, and the intent itself carries no extras.
 */
package com.garrero.grouplinksforwhatapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that shows one image per category of the bundled JSON asset and opens MainActivityx on
 * the chosen category.
 */
public class Frag2 extends Fragment {

    // Read by MainActivityx: the category names in asset order and the chosen position.
    static ArrayList<String> namelist = new ArrayList<String>();
    static int pos;
    GridView grid;
    ArrayList<String> imagelist;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_frag2, container, false);

        grid = v.findViewById(R.id.grid);
        // namelist is static and outlives each view, so clearing it here keeps a second creation
        // from adding the names again.
        namelist.clear();
        imagelist = new ArrayList<String>();

        try {
            JSONObject obj = new JSONObject(new Frag1().loadJSONFromAsset(getActivity()));

            Iterator<?> keys = obj.keys();
            String key;
            while (keys.hasNext()) {
                key = (String) keys.next();
                // Because "All" is skipped, grid position 0 is the first other key.
                if (!key.equals("All")) {
                    namelist.add(key);
                    imagelist.add("file:///android_asset/" + key + ".png");
                }
            }

            GalleryAdapter adapter = new GalleryAdapter(getActivity(), imagelist);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // This position indexes namelist, because both lists were filled in the same
                    // loop.
                    pos = position;
                    startActivity(new Intent(getActivity(), MainActivityx.class));

                }

            });


        } catch (JSONException e) {
            // If the text does not parse, the view is still returned, with no adapter set and
            // namelist left empty.
            e.printStackTrace();
        }

        return v;
    }
}
