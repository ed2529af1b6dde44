/*
 * Robolectric test of the second pager page and of MainActivityx. It checks the category names and
 * that each grid image loads, then taps a category. It feeds the started intent to MainActivityx
 * and checks that activity's filtered list, its row tap and its back button.
 */
package com.garrero.grouplinksforwhatapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Frag2Test {

    @Test
    public void secondPageShowsEachCategoryAndATapListsItsGroups() throws Exception {
        // A first launch fills Frag2.namelist too: the second must not double it.
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs whatever is queued on the main looper before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.grid);

        // "All" is absent, and the names follow the asset's key order.
        assertEquals(Arrays.asList("Friends", "Sports", "Music"), Frag2.namelist);
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.image);
            // Glide decodes on its own threads and posts the result to the main looper.
            for (int wait = 0; wait < 100 && image.getDrawable() == null; wait++) {
                // This waits at most 100 × 50 ms, that is 5 s, for each image.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(image.getDrawable());
        }

        // Position 1 is "Sports", so Frag2.pos becomes 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityx.class.getName(), intent.getComponent().getClassName());

        // The intent has no extras, so this launch depends on Frag2.pos and namelist still holding
        // the values set by the tap.
        MainActivityx category = Robolectric.buildActivity(MainActivityx.class, intent).setup().get();
        ListView list = category.findViewById(R.id.list);
        // Only the Sports groups are listed, in the same order as on the first page.
        assertEquals(Arrays.asList("Sunday Football", "Chess Club"), Frag1Test.names(list));

        list.performItemClick(null, 0, 0);
        Intent view = shadowOf(category).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // This is the same link that the first page opens for "Sunday Football".
        assertEquals("https://chat.example.com/invite/sports1", view.getDataString());

        category.findViewById(R.id.backy).performClick();
        // A click on backy finishes the activity.
        assertTrue(category.isFinishing());
    }
}
