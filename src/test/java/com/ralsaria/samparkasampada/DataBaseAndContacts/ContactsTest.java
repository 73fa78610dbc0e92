/*
 * Drives the contact screens in Robolectric the way a user would. Tests click main-screen buttons,
 * take the intent each click started and build the next activity from it. They then read list rows
 * built straight from the adapter. Rows are seeded either through the form or directly through
 * DataBaseHelper, and checks read the database back through a cursor by column index. Each test
 * relies on starting with an empty contacts table, and the main looper is idled after spinner
 * changes and clicks so queued callbacks run before the next step.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsaria.samparkasampada.DataBaseAndContacts.models.Contact;
import com.ralsaria.samparkasampada.R;
import com.ralsaria.samparkasampada.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding, viewing, editing and deleting contacts as a user does, from the main screen through the
 * form and the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /**
     * Two contacts go in through the form; the intent the second submit started opens the list,
     * which must show both rows in insertion order.
     */
    @Test
    public void addContactInsertsTheRowAndListsIt() {
        addContact(1, "9876543210", "dc@dharwad.example");
        Intent list = addContact(2, "9123456780", "deo@gadag.example");

        ContactList contacts = start(ContactList.class, list);
        assertEquals(2, contacts.contact_listView.getAdapter().getCount());
        View second = row(contacts, 1);
        // Department position 2 in the form is shown as "Health".
        assertEquals("Health", text(second, R.id.department));
        assertEquals("9123456780", text(second, R.id.cug_mobile));
        assertEquals("deo@gadag.example", text(second, R.id.email));
        assertEquals("Kusugal", text(second, R.id.landmark));
        // The district spinner was never moved off its placeholder, so the stored and shown
        // district code is empty.
        assertEquals("", text(second, R.id.district_code));
    }

    @Test
    public void viewContactsListsEveryRowWithoutEditOrDelete() {
        // Seeded directly, bypassing the form, with empty designation and district.
        insert("Revenue", "9876543210", "dc@dharwad.example");
        insert("Health", "9123456780", "deo@gadag.example");

        // Mode 1 from the View button: both row buttons must be hidden on every row.
        ContactList contacts = start(ContactList.class, click(main(), R.id.btnView));
        assertEquals(2, contacts.contact_listView.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            View row = row(contacts, i);
            assertEquals(View.GONE, row.findViewById(R.id.btnEdit).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.btnDlt).getVisibility());
        }
        assertEquals("deo@gadag.example", text(row(contacts, 1), R.id.email));
        // A filled table must raise no "Record not available" alert.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void emptyTableShowsAlertWhoseCancelReturnsToMainScreen() {
        // No rows were inserted, so opening the list shows the alert instead of rows.
        ContactList contacts = start(ContactList.class, click(main(), R.id.btnView));
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Record not available", shadowOf(alert).getMessage().toString());

        // Cancel must both start the main screen and finish the list; the idle lets the dialog's
        // click handling run before the checks.
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertStarted(MainActivity.class, contacts);
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void editContactPrefillsTheFormAndUpdatesOnlyThatRow() {
        insert("Revenue", "9876543210", "dc@dharwad.example");
        insert("Health", "9123456780", "deo@gadag.example");

        // Mode 2 from Edit Contact: Delete is hidden and Edit is shown.
        ContactList contacts = start(ContactList.class, click(main(), R.id.btnEditContact));
        View first = row(contacts, 0);
        assertEquals(View.GONE, first.findViewById(R.id.btnDlt).getVisibility());
        first.findViewById(R.id.btnEdit).performClick();
        // The intent the Edit button started carries the row, so the form opens in update mode
        // with its fields filled.
        AddContact form = start(AddContact.class, assertStarted(AddContact.class, contacts));

        assertEquals("Update", form.submit.getText().toString());
        // Position 1 of the department spinner stands for the stored "Revenue".
        assertEquals(1, form.departmentSpinner.getSelectedItemPosition());
        assertEquals("9876543210", form.cug_mobile_input.getText().toString());
        assertEquals("dc@dharwad.example", form.email_input.getText().toString());
        assertEquals("Kusugal", form.landmark_input.getText().toString());

        form.cug_mobile_input.setText("9000000001");
        // Designation position 2; after the update the row must hold "Tahsildar" in column 2.
        form.designationSpinner.setSelection(2);
        idle();
        form.submit.performClick();
        idle();

        assertEquals("Data Update", ShadowToast.getTextOfLatestToast());
        assertStarted(ContactList.class, form);
        // Column indices follow insertdata's argument order: 1 department, 2 designation, 4 CUG
        // mobile, 7 email; rows come back in insertion order.
        Cursor rows = new DataBaseHelper(form).getAllData();
        rows.moveToFirst();
        assertEquals("Revenue", rows.getString(1));
        assertEquals("Tahsildar", rows.getString(2));
        assertEquals("9000000001", rows.getString(4));
        assertEquals("dc@dharwad.example", rows.getString(7));
        rows.moveToNext();
        // The second row keeps its empty designation, so the update matched only the edited row.
        assertEquals("", rows.getString(2));
        assertEquals("9123456780", rows.getString(4));
        rows.close();
    }

    @Test
    public void deleteContactRemovesTheRowAndAGoneRowIsNotDeleted() {
        insert("Revenue", "9876543210", "dc@dharwad.example");
        insert("Health", "9123456780", "deo@gadag.example");

        // Mode 3 from Delete Contact: Edit is hidden and Delete is shown.
        ContactList contacts = start(ContactList.class, click(main(), R.id.btnDeleteContact));
        View first = row(contacts, 0);
        assertEquals(View.GONE, first.findViewById(R.id.btnEdit).getVisibility());
        first.findViewById(R.id.btnDlt).performClick();
        assertEquals("Data Deleted", ShadowToast.getTextOfLatestToast());

        // Deleting restarts the list; the fresh instance must hold only the second contact.
        ContactList fresh = start(ContactList.class, assertStarted(ContactList.class, contacts));
        assertEquals(1, fresh.contact_listView.getAdapter().getCount());
        assertEquals("9123456780", text(row(fresh, 0), R.id.cug_mobile));

        // first is the row view of the contact just deleted; pressing its Delete again must find
        // nothing to delete and toast "Data not Deleted".
        first.findViewById(R.id.btnDlt).performClick();
        assertEquals("Data not Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spinnerBackOnItsPlaceholderStoresEmptyCode() {
        AddContact form = start(AddContact.class, click(main(), R.id.btnAdd));
        // Moving to position 2 and back to 0 checks that returning to the placeholder clears the
        // chosen code instead of keeping position 2's.
        form.districtSpinner.setSelection(2);
        idle();
        form.districtSpinner.setSelection(0);
        idle();
        form.submit.performClick();

        Cursor rows = new DataBaseHelper(form).getAllData();
        rows.moveToFirst();
        // Column 13 holds the district code.
        assertEquals("", rows.getString(13));
        rows.close();
    }

    @Test
    public void backFromTheFormOpensMainWhenAddingAndTheListWhenEditing() {
        // Back from a new-contact form goes to the main screen, while back from an edit goes to
        // the list.
        AddContact adding = start(AddContact.class, click(main(), R.id.btnAdd));
        adding.onBackPressed();
        assertStarted(MainActivity.class, adding);

        insert("Revenue", "9876543210", "dc@dharwad.example");
        ContactList contacts = start(ContactList.class, click(main(), R.id.btnEditContact));
        row(contacts, 0).findViewById(R.id.btnEdit).performClick();
        AddContact editing = start(AddContact.class, assertStarted(AddContact.class, contacts));
        editing.onBackPressed();
        assertStarted(ContactList.class, editing);
    }

    @Test
    public void codeFormEditsItsRowByCodeAndKeepsTheEmail() {
        // Started with an empty intent, so this form adds rather than edits.
        AddContact_copy_2 adding = start(AddContact_copy_2.class, new Intent());
        adding.departmentSpinner.setSelection(1);
        idle();
        adding.email_input.setText("dc@dharwad.example");
        adding.submit.performClick();
        // The stored row is read back as a Contact from the edit-mode list's adapter and passed
        // under "contactObj" to open the form for editing.
        Contact stored = (Contact) start(ContactList.class, click(main(), R.id.btnEditContact))
                .contact_listView.getAdapter().getItem(0);

        AddContact_copy_2 editing = start(AddContact_copy_2.class, new Intent().putExtra("contactObj", stored));
        assertEquals(1, editing.departmentSpinner.getSelectedItemPosition());
        assertEquals("dc@dharwad.example", editing.email_input.getText().toString());
        // Submitting unchanged must keep the email and leave column 1 as the code "101" for
        // department position 1.
        editing.submit.performClick();

        Cursor rows = new DataBaseHelper(editing).getAllData();
        rows.moveToFirst();
        assertEquals("101", rows.getString(1));
        assertEquals("dc@dharwad.example", rows.getString(7));
        rows.close();
    }

    @Test
    public void nameFormEditedFromTheCodeListKeepsTheEmail() {
        // This form variant stores the department name, not a code.
        AddContact_copy_3 adding = start(AddContact_copy_3.class, new Intent());
        adding.departmentSpinner.setSelection(1);
        idle();
        adding.email_input.setText("dc@dharwad.example");
        adding.submit.performClick();
        // The Contact comes from ContactList_copy_1's adapter rather than ContactList's.
        Contact stored = (Contact) start(ContactList_copy_1.class, new Intent())
                .contact_listView.getAdapter().getItem(0);

        AddContact_copy_3 editing = start(AddContact_copy_3.class, new Intent().putExtra("contactObj", stored));
        assertEquals(1, editing.departmentSpinner.getSelectedItemPosition());
        editing.submit.performClick();

        Cursor rows = new DataBaseHelper(editing).getAllData();
        rows.moveToFirst();
        // Column 1 holds "Revenue" here, where AddContact_copy_2 stored "101" for the same
        // position.
        assertEquals("Revenue", rows.getString(1));
        assertEquals("dc@dharwad.example", rows.getString(7));
        rows.close();
    }

    @Test
    public void codeListsShowEachRowsOwnNames() {
        // One row stores the department as the code "101" and one with an empty department.
        insert("101", "9876543210", "dc@dharwad.example");
        insert("", "9123456780", "deo@gadag.example");

        // Both list variants must show "Revenue" for code "101" and leave the empty department
        // empty.
        ContactList_copy resolving = start(ContactList_copy.class, new Intent());
        assertEquals("Revenue", text(row(resolving.contact_listView, 0), R.id.department));
        assertEquals("", text(row(resolving.contact_listView, 1), R.id.department));

        ContactList_copy_1 named = start(ContactList_copy_1.class, new Intent());
        assertEquals("Revenue", text(row(named.contact_listView, 0), R.id.department));
        assertEquals("", text(row(named.contact_listView, 1), R.id.department));
    }

    /**
     * Adds a contact through the main screen's Add Contact and the form, with the given department
     * picked and the district left on its placeholder; returns the intent the form started.
     */
    private Intent addContact(int department, String mobile, String email) {
        // The Add button's intent has no extras, so the form starts empty.
        AddContact form = start(AddContact.class, click(main(), R.id.btnAdd));
        form.departmentSpinner.setSelection(department);
        idle();
        form.cug_mobile_input.setText(mobile);
        form.email_input.setText(email);
        // Every added contact gets the same landmark, which the first test reads back.
        form.landmark_input.setText("Kusugal");
        form.submit.performClick();
        idle();
        // A successful insert toasts "Data Inserted", finishes the form and opens the list.
        assertEquals("Data Inserted", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        return assertStarted(ContactList.class, form);
    }

    private static void insert(String department, String mobile, String email) {
        // Writes straight to the database with all 20 arguments in insertdata's order. The
        // department goes first, the mobile fourth, the email seventh, the pin code seventeenth
        // and the landmark last, and the rest are empty.
        new DataBaseHelper(RuntimeEnvironment.getApplication()).insertdata(department, "", "", mobile,
                "", "", email, "", "", "", "", "", "", "", "", "", "580020", "", "", "Kusugal");
    }

    private static MainActivity main() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the activity through create, start and resume and makes it visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idles so work posted during startup has run before the test inspects the screen.
        idle();
        return activity;
    }

    private static Intent click(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // Returns the intent the click started, or null if none; the shadow removes it from its
        // queue, so each started intent can be read only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent assertStarted(Class<?> screen, Activity from) {
        // Takes the oldest started intent not yet read, checks its target class and returns it so
        // the caller can start that screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View row(ContactList contacts, int position) {
        return row(contacts.contact_listView, position);
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter inflate and bind a new row on each call; the view
        // is never attached to the list.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every message queued on the main looper, such as spinner selection callbacks and
        // dialog button handling.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
