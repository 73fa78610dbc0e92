/*
 * Two tests of MainActivity. The first follows the launch intent, each button click and the About
 * menu to see which screen each one starts and with what "condition" extra. The second stores a
 * language in shared preferences and checks that it becomes both the default locale and the
 * application's configuration locale once a screen is set up.
 */
package com.ralsaria.samparkasampada.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import com.ralsaria.samparkasampada.DataBaseAndContacts.AddContact;
import com.ralsaria.samparkasampada.DataBaseAndContacts.ContactList;
import com.ralsaria.samparkasampada.R;
import com.ralsaria.samparkasampada.manager.AppApplication;
import com.ralsaria.samparkasampada.networking.service.SharedKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsMainScreenWhoseButtonsAndMenuOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        // The intent is resolved from the manifest, so this confirms that MainActivity is the
        // launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("Samparka Sampada", main.getSupportActionBar().getTitle());

        Button add = main.findViewById(R.id.btnAdd);
        assertEquals("Add Contact", add.getText().toString());
        add.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddContact.class.getName(), next.getComponent().getClassName());
        // Add Contact sends no condition extra, unlike the three list buttons below.
        assertFalse(next.hasExtra("condition"));

        // Buttons and labels are parallel arrays, and index i expects condition i + 1: View sends
        // 1, Edit sends 2 and Delete sends 3.
        int[] buttons = {R.id.btnView, R.id.btnEditContact, R.id.btnDeleteContact};
        String[] labels = {"View Contacts", "Edit Contact", "Delete Contact"};
        for (int i = 0; i < buttons.length; i++) {
            Button button = main.findViewById(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            button.performClick();
            // getNextStartedActivity takes the recorded intent off the queue, so each loop pass
            // reads only the intent from its own click.
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(ContactList.class.getName(), next.getComponent().getClassName());
            // The default of 0 means a missing extra fails instead of matching.
            assertEquals(i + 1, next.getIntExtra("condition", 0));
        }

        assertTrue(shadowOf(main).clickMenuItem(R.id.action_about));
        assertEquals(AboutActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedLanguageIsAppliedWhenAScreenStarts() {
        // The preference is written before the activity is built, because the language is expected
        // to be applied during setup.
        AppApplication.getInstance().mSharedPService.setString(SharedKey.KEY_STRING_LANGUAGE, "kn");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("kn", Locale.getDefault().getLanguage());
        assertEquals("kn", AppApplication.getInstance().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
