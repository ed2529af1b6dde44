/*
 * Robolectric test of the first pager page. It launches MainActivity and reads the group names
 * back through the list's adapter. It checks that the row icons are laid out at a width scaled to
 * the screen, and that tapping a row starts a view intent on either an invite link or a web search
 * URL.
 */
package com.garrero.grouplinksforwhatapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Frag1Test {

    /**
     * Builds every row through getView with a null convertView, so rows off screen are read too.
     * Frag2Test and StartApp reuse it.
     */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView text = list.getAdapter().getView(i, null, list).findViewById(R.id.text);
            names.add(text.getText().toString());
        }
        return names;
    }

    @Test
    public void firstPageListsEveryGroupAndATapOpensItsLinkOrAWebSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);

        assertEquals(Arrays.asList("Old School Friends", "Weekend Hikers", "Sunday Football", "Chess Club",
                "Guitar Lessons"), names(list));
        View row = list.getChildAt(0);
        // This is 90 px on a 1080 px wide screen and scales in proportion, so 540 px gives 45.
        // Integer division truncates any remainder.
        int iconWidth = activity.getResources().getDisplayMetrics().widthPixels * 90 / 1080;
        assertEquals(iconWidth, row.findViewById(R.id.text2).getWidth());
        // text3 starts one icon width in and text4 two widths in, so the icons sit side by side.
        assertEquals(iconWidth, row.findViewById(R.id.text3).getLeft());
        assertEquals(2 * iconWidth, row.findViewById(R.id.text4).getLeft());

        // The view argument is null; position 2 is "Sunday Football".
        list.performItemClick(null, 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://chat.example.com/invite/sports1", intent.getDataString());

        // Position 3 is "Chess Club", whose expected result is a search URL that joins the words
        // with "+".
        list.performItemClick(null, 3, 3);
        assertEquals("http://www.google.com/#q=chess+club+group",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
