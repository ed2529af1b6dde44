package com.garrero.grouplinksforwhatapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Launcher activity: a pager with every group (Frag1) on the first page and the categories (Frag2)
 * on the second.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page 0 lists every group; any other position gets the categories.
                return position == 0 ? new Frag1() : new Frag2();
            }

            @Override
            public int getCount() {
                // Must match the two branches in getItem.
                return 2;
            }
        });
    }
}
