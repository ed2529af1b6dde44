package com.garrero.grouplinksforwhatapp;

import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here: `mvn -q test -Dtest=StartApp`. Prints what each
 * page of MainActivity shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets posted main-thread work run so the grid is filled before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Page 1, every group:");
        for (String name : Frag1Test.names(activity.findViewById(R.id.list))) {
            System.out.println("  " + name);
        }
        GridView grid = activity.findViewById(R.id.grid);
        // Counts the laid-out grid cells, one per category except "All".
        System.out.println("Page 2, category images: " + grid.getChildCount());
    }
}
