/*
 * Builds a tappable list of group names from a bundled JSON asset. onCreateView gets the asset
 * text from loadJSONFromAsset and walks the "All" object two levels deep. It appends each leaf's
 * "name" and "link" to two parallel lists. The names go to GalleryAdapter1, and a tap passes the
 * link at the same position to search, which hands a view intent to the system. The two lists
 * share indices, so they must be filled together and in the same order.
 */
package com.garrero.grouplinksforwhatapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Frag1 extends Fragment {

    String[] Namedata;
    ListView list;
    /**
     * Parallel to linkslist: entry i of each comes from the same JSON object, and the adapter's
     * row index is used to look up the link.
     */
    ArrayList<String> namelist;
    ArrayList<String> linkslist;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_frag1, container, false);


        list = v.findViewById(R.id.list);
        namelist = new ArrayList<String>();
        linkslist = new ArrayList<String>();

        try {
            // Any parse or lookup failure jumps to the catch, so the list is left without an
            // adapter and shows nothing.
            JSONObject obj = new JSONObject(loadJSONFromAsset(getActivity()));

            JSONObject objall = obj.getJSONObject("All");

            Iterator<?> keys1 = objall.keys();
            String key1;
            while (keys1.hasNext()) {
                key1 = (String) keys1.next();
                Log.e("subcategory", key1);

                // Every first-level value must be an object of objects, each holding name and
                // link; a missing one throws and ends the whole loop.
                JSONObject objalls = objall.getJSONObject(key1);
                Iterator<?> keys = objalls.keys();
                String key;
                while (keys.hasNext()) {
                    key = (String) keys.next();

                    JSONObject objinfo = objalls.getJSONObject(key);
                    String name = objinfo.getString("name");
                    namelist.add(name);

                    String link = objinfo.getString("link");
                    linkslist.add(link);


                    Log.e("name", name);


                }
            }

            GalleryAdapter1 adapter = new GalleryAdapter1(getActivity(), namelist);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The position indexes linkslist directly, relying on its order matching the
                    // rows built from namelist.
                    search(linkslist.get(position));

                }

            });


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return v;
    }

    void search(String query) {
        try {
            Uri uri;
            // Any query containing "http" anywhere is opened as is.
            if (query.contains("http")) {
                uri = Uri.parse(query);
            } else {
                // Other text becomes a web search query, e.g. "chat group" encodes to chat+group.
                String strEncodedQuery = URLEncoder.encode(query, "UTF-8");
                uri = Uri.parse("http://www.google.com/#q=" + strEncodedQuery);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.e("Error", e.toString());
        }

    }

    public String loadJSONFromAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("groupforwhatsapp.json");
            // The buffer is sized by available() and filled with one read, then decoded as UTF-8;
            // an IOException returns null instead.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
