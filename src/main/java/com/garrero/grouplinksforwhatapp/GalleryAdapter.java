/*
 * Shows one image per entry of a list of URI strings. Each row view is inflated or reused, and
 * Glide loads the image into its ImageView.
 */
package com.garrero.grouplinksforwhatapp;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {

    private Context mContext;
    LayoutInflater inflater = null;
    private ArrayList<String> image;
    private String[] title2;
    private String[] title3;
    private String[] title4;

    public GalleryAdapter(Context context, ArrayList<String> myimage ) {
        this.mContext = context;
        this.image = myimage;

        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return image.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the string at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.notepad_list_text_image2, null);
        }
        ImageView img=vi.findViewById(R.id.image);



        // Scales the image box to the screen with integer math, multiplying before dividing:
        // 1080x1920 gives 462x344, and 720x1280 gives 308x229.
        RelativeLayout.LayoutParams layoutParamsi = new RelativeLayout.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels*462/1080, mContext.getResources().getDisplayMetrics().heightPixels*344/1920);
        img.setLayoutParams(layoutParamsi);

        // Glide replaces any earlier load into the same reused ImageView, so a recycled row shows
        // the new image.
        Glide.with(mContext).load(Uri.parse(image.get(position))).into(img);

        return vi;
    }
}
