/*
 * Lists the entries of one category from the bundled JSON asset. The category key is
 * Frag2.namelist at index Frag2.pos, static state read in onCreate, so both must be set before
 * this activity starts. Names and links are collected into parallel lists as in Frag1, and the
 * names are shown through GalleryAdapter1. A tap opens the matching link. A back icon, sized to
 * the screen, calls onBackPressed.
 */
package com.garrero.grouplinksforwhatapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityx extends Activity {
    ListView list;
    ArrayList<String> namelist;
    ArrayList<String> linkslist;

    String[] Namedata;
    ImageView backy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainx);
        list=findViewById(R.id.list);
        backy=findViewById(R.id.backy);
        namelist = new ArrayList<String>();
        linkslist = new ArrayList<String>();
        // The back icon is 80/1080 of width by 80/1920 of height, e.g. 53x53 on 720x1280. It is
        // centered vertically with a 25 px left margin.
        RelativeLayout.LayoutParams layoutParamsi = new RelativeLayout.LayoutParams(this.getResources().getDisplayMetrics().widthPixels*80/1080, this.getResources().getDisplayMetrics().heightPixels*80/1920);
        layoutParamsi.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParamsi.setMargins(25,0,0,0);

        backy.setLayoutParams(layoutParamsi);

        backy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        try {
            // A null from loadJSONFromAsset or any JSON lookup failure lands in the catch, leaving
            // the list without an adapter while the back icon still works.
            JSONObject obj = new JSONObject(loadJSONFromAsset(this));

            // Throws JSONException, caught below, if the chosen name is not a top-level key
            // holding an object. An out-of-range pos throws a different exception that this catch
            // does not handle.
            JSONObject objall = obj.getJSONObject(Frag2.namelist.get(Frag2.pos));

            Iterator<?> keys1 = objall.keys();
            String key1;
            while (keys1.hasNext()) {
                key1 = (String) keys1.next();
                Log.e("subcategory", key1);

                JSONObject objalls = objall.getJSONObject(key1);
                Iterator<?> keys = objalls.keys();
                String key;
                while (keys.hasNext()) {
                    key = (String) keys.next();

                    JSONObject objinfo = objalls.getJSONObject(key);
                    String name = objinfo.getString("name");
                    // Both fields are read before either list grows, so a missing link throws
                    // without leaving an unmatched name behind.
                    String link = objinfo.getString("link");
                     namelist.add(name);
                    linkslist.add(link);


                    Log.e("name", name);


                }
            }


            GalleryAdapter1 adapter = new GalleryAdapter1(this, namelist);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes linkslist, relying on its order matching the namelist
                    // the adapter shows.
                    search(linkslist.get(position));



                }

            });


        } catch (JSONException e) {
            e.printStackTrace();
        }



    }
    void search(String query){
        try {
            Uri uri ;
        // Text containing "http" anywhere is opened directly.
        if(query.contains("http")){
            uri = Uri.parse(query);
        }
        else{
            // Text without "http" is URL-encoded as UTF-8 and appended to a web search query, with
            // spaces becoming +.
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
            // The buffer is sized by available() and filled by a single read before UTF-8
            // decoding. An IOException returns null.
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
