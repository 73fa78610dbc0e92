/*
 * Opens About through MainActivity's action_about menu item and starts AboutActivity with the
 * intent that the click produced. It then checks the action bar title, the hidden fab and the two
 * list lines: app name and version.
 */
package com.ralsaria.samparkasampada.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;

import com.ralsaria.samparkasampada.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutFromMainMenuShowsAppNameAndVersion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_about);
        // Robolectric records the started intent but does not launch it, so the intent is passed
        // to buildActivity by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("About", about.getSupportActionBar().getTitle());
        assertEquals(View.GONE, about.fab.getVisibility());
        // Each item is compared as the raw adapter item, so each one must equal the expected
        // String.
        ListAdapter lines = about._list_about.getAdapter();
        assertEquals(2, lines.getCount());
        assertEquals("Samparka Sampada", lines.getItem(0));
        assertEquals("Ver. 1.1.2 (8)", lines.getItem(1));
    }
}
