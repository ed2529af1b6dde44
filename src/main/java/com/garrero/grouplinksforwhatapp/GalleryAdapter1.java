/*
 * Shows one row per title string. Each row gets its title text and three icons, and on every bind
 * its container and icons are resized in proportion to the screen. Rows are reused through
 * convertView. getItem and getItemId both return the position.
 */
package com.garrero.grouplinksforwhatapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class GalleryAdapter1 extends BaseAdapter {

    private Context mContext;
    LayoutInflater inflater = null;
    private ArrayList<String> title;
    private ArrayList<String> image;
    private String[] title2;
    private String[] title3;
    private String[] title4;

    public GalleryAdapter1(Context context, ArrayList<String> mytitle) {
        this.mContext = context;
        this.title = mytitle;

        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return title.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled row is kept as is, but the resizing below runs either way, so reused rows
        // also get fresh layout params.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.notepad_list_text_image, null);
        }
        TextView t=vi.findViewById(R.id.text);
        // The text2 to text4 ids are looked up as ImageViews, not text views.
        ImageView t2=vi.findViewById(R.id.text2);
        ImageView t3=vi.findViewById(R.id.text3);
        ImageView t4=vi.findViewById(R.id.text4);
        RelativeLayout item=vi.findViewById(R.id.item);
        // The row box is 1031/1080 of screen width by 145/1920 of screen height. It is centered,
        // with 20 px above and 10 px below, so 720x1280 gives 687x96.
        RelativeLayout.LayoutParams  itemParams = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels*1031/1080, mContext.getResources().getDisplayMetrics().heightPixels*145/1920);
        itemParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        itemParams.setMargins(0,20,0,10);
        item.setLayoutParams(itemParams);
        // Each icon keeps its own params, and so its layout rules, and gets a 90/1080 by 90/1920 box,
        // e.g. 60x60 on 720x1280.
        RelativeLayout.LayoutParams  iconSize = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels*90/1080, mContext.getResources().getDisplayMetrics().heightPixels*90/1920);
        for (ImageView icon : new ImageView[] {t2, t3, t4}) {
            ViewGroup.LayoutParams own = icon.getLayoutParams();
            own.width = iconSize.width;
            own.height = iconSize.height;
            icon.setLayoutParams(own);
        }
        // Only the text depends on position; this method sets no image on the three icons.
        t.setText(title.get(position));

        return vi;
    }
}
