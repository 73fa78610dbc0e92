/*
 * Shows every row of the local contacts table as a list screen, using DataBaseHelper for the rows
 * and ContactAdapter for the views. onCreate reads the Intent's "condition" extra and then calls
 * show_data. show_data reads every column of each row into a Contact and puts a fresh adapter into
 * the bound ListView, and onNewIntent runs it again. When the table is empty, a dialog appears.
 * Its button, like the back key and the toolbar arrow, goes through gotoBack, which starts
 * MainActivity and finishes this screen. The size field carries the row count from one show_data
 * call to the next.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;

import com.ralsaria.samparkasampada.DataBaseAndContacts.Adapter.ContactAdapter;
import com.ralsaria.samparkasampada.DataBaseAndContacts.models.Contact;
import com.ralsaria.samparkasampada.R;
import com.ralsaria.samparkasampada.activity.BaseAppCompatActivity;
import com.ralsaria.samparkasampada.activity.MainActivity;

import java.util.ArrayList;

public class ContactList extends BaseAppCompatActivity {
    /**
     * ContactList_ViewBinding assigns this field from R.id._list_contact and sets it back to null
     * in unbind.
     */
    @BindView(R.id._list_contact)
    public ListView contact_listView;
    DataBaseHelper myDb;
    /**
     * Row count of the last load that found rows, and 0 until then. show_data reads it to skip the
     * empty-table alert when that last load held exactly one row.
     */
    int size = 0;
    String[] department_array, designation_array, role_array, district_array, taluka_array, hubli_array, village_array;
    /**
     * Handed unchanged to every Contact built in show_data.
     */
    int condition;


    @Override
    protected int getLayoutId() {
        return R.layout.contact_list;
    }

    @Override
    protected void sessionTimeOut() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setUpActionBar(toolbar, R.drawable.ic_left, true);

        setTitle("Contacts");

        // The arrow goes through onBackPressed, so it ends in gotoBack just like the back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());


        department_array = getResources().getStringArray(R.array.Department);
        designation_array = getResources().getStringArray(R.array.Designation);
        role_array = getResources().getStringArray(R.array.Role);
        district_array = getResources().getStringArray(R.array.District);
        taluka_array = getResources().getStringArray(R.array.Taluka);
        hubli_array = getResources().getStringArray(R.array.Hubli);
        village_array = getResources().getStringArray(R.array.Village);


        // The helper opens the database only on the first getWritableDatabase call, which happens
        // inside getAllData.
        myDb = new DataBaseHelper(this);
        Intent intent = getIntent();
        // getIntExtra gives 0 when the Intent carries no "condition" extra.
        condition = intent.getIntExtra("condition", 0);
        Log.v("DevUser", "" + condition);

        // Runs last because it needs myDb and the bound list view.
        show_data();
    }

    /**
     * Rebuilds the list from scratch. Each call makes a new list and adapter and sets them on the
     * ListView before reading, so rows never pile up across calls. The cursor is closed on both
     * the empty path and the filled path.
     */
    public void show_data() {

        ArrayList<Contact> itemModalList = new ArrayList<>();
        ContactAdapter mAdapter = new ContactAdapter(this, itemModalList);
        contact_listView.setAdapter(mAdapter);
        Cursor res = myDb.getAllData();

        // Example: if the last load found one row and that row has since been deleted, size is
        // still 1, so the alert is skipped and the list is only cleared. With size 0 or 2 the
        // alert shows, and its button leaves the screen.
        if (res.getCount() == 0) {
            if (size != 1) {
                showMessage("Alert", "Record not available");

            }
            itemModalList.clear();
            mAdapter.notifyDataSetChanged();
            res.close();
            return;
        }

        // Column indices follow the create-table order in DataBaseHelper: 0 is ID, 1 to 3 are the
        // department, designation and role codes, 13 to 16 are the district, taluka, hubli and
        // village codes, and 20 is Landmark.
        while (res.moveToNext()) {

            int id = res.getInt(0);
            String department = res.getString(1);
            String designation = res.getString(2);
            String role = res.getString(3);
            String mobile = res.getString(4);
            String landline1 = res.getString(5);
            String landline2 = res.getString(6);
            String email = res.getString(7);
            String Twitter = res.getString(8);
            String fb = res.getString(9);
            String URL = res.getString(10);
            String adress1 = res.getString(11);
            String adress2 = res.getString(12);
            String District_code = res.getString(13);
            String Taluka_code = res.getString(14);
            String Hubli_code = res.getString(15);
            String Village_code = res.getString(16);
            String Pincode = res.getString(17);
            String latitude = res.getString(18);
            String longitude = res.getString(19);
            String Landmark = res.getString(20);


            // The stored codes go in as read, each followed by an empty string, and condition and
            // the row id come last.
            itemModalList.add(new Contact(department, "", designation, "", role, "",
                    mobile, landline1, landline2, email, Twitter, fb, URL, adress1,
                    adress2, District_code, "", Taluka_code, "", Hubli_code, "",
                    Village_code, "", Pincode, latitude, longitude, Landmark, condition, id));


        }

        // Recorded after the loop, so with rows present it is at least 1, and only the value 1
        // silences the next empty-table alert.
        size = res.getCount();
        res.close();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog has only a negative button, labelled from R.string.cancel_. Tapping it closes the
     * dialog and then leaves through gotoBack.
     */
    public void showMessage(String title, String Message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(Message);
        builder.setNegativeButton(getResources().getString(R.string.cancel_), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

                gotoBack();
            }
        });
        builder.create().show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the rows. condition keeps the value read in onCreate because the new Intent's
        // extras are not read.
        show_data();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, and then gotoBack opens MainActivity and finishes this
        // activity.
        super.onBackPressed();
        gotoBack();
    }

    private void gotoBack() {

        // A plain Intent with no extras or flags. finish is called after MainActivity is started.
        Intent intent = new Intent(ContactList.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
