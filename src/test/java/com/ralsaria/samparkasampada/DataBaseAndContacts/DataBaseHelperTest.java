/*
 * Checks that DataBaseHelper keeps all twenty contact fields in order. One test inserts a row and
 * reads each field back from the first row of the list that ContactList builds. The other test
 * inserts two rows, updates the first by id and reads both rows back through getAllData. Both
 * tests use values(), which gives every column a different string, so any swapped or dropped
 * column fails an equality check.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.ralsaria.samparkasampada.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each of the 20 values must land in its own column and come back in the list row's matching view.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {
    /**
     * The order matches the parameter order of insertdata, so index i pairs the i-th argument with
     * the view that should show it. The array length, 20, also sets how many strings values()
     * builds.
     */
    private static final int[] ROW_VIEWS = {R.id.department, R.id.designation, R.id.role, R.id.cug_mobile,
            R.id.ll1, R.id.ll2, R.id.email, R.id.twitterHD, R.id.fb, R.id.department_URL, R.id.address1,
            R.id.address2, R.id.district_code, R.id.taluka_code, R.id.hubli_code, R.id.village_code,
            R.id.pincode, R.id.lat, R.id.aLong, R.id.landmark};

    /**
     * JUnit creates a new test instance for each test method, so each method gets its own helper.
     */
    private final DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void everyInsertedColumnReachesItsViewInTheList() {
        String[] v = values("a");
        assertTrue(db.insertdata(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11],
                v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19]));

        // Condition 1 is the same extra that MainActivityTest expects the View Contacts button to
        // send.
        ContactList contacts = Robolectric.buildActivity(ContactList.class,
                new Intent().putExtra("condition", 1)).setup().get();
        // Passing null as the convertView makes the adapter inflate a fresh view for position 0,
        // the only contact inserted.
        View row = contacts.contact_listView.getAdapter().getView(0, null, contacts.contact_listView);
        for (int i = 0; i < ROW_VIEWS.length; i++) {
            // For example, at i = 3, "a4" must be the text of R.id.cug_mobile.
            assertEquals(v[i], ((TextView) row.findViewById(ROW_VIEWS[i])).getText().toString());
        }
    }

    @Test
    public void updateWritesEveryColumnOfThatRowOnly() {
        String[] a = values("a");
        String[] b = values("b");
        for (String[] v : new String[][]{a, b}) {
            db.insertdata(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11],
                    v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19]);
        }
        String[] c = values("c");
        // Id "1" is expected to name the first inserted row, which held the "a" values.
        assertTrue(db.updateData("1", c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10],
                c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19]));

        Cursor rows = db.getAllData();
        // Rows are expected in insertion order: row one now holds c, and row two still holds b.
        // This shows that the update touched only the row with that id.
        for (String[] expected : new String[][]{c, b}) {
            rows.moveToNext();
            for (int i = 0; i < expected.length; i++) {
                // The field columns start at index 1 because column 0 comes before them, so
                // expected[0] ("c1") is read from column 1.
                assertEquals(expected[i], rows.getString(i + 1));
            }
        }
        rows.close();
    }

    /**
     * Twenty distinct values, one a column, such as "a1" to "a20".
     */
    private static String[] values(String prefix) {
        // The length follows ROW_VIEWS, so adding a view to that array grows every value set.
        String[] values = new String[ROW_VIEWS.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = prefix + (i + 1);
        }
        return values;
    }
}
