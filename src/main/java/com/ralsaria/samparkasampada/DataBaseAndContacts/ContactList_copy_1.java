/*
 * Lists every row of the local contacts table, turning the stored department, designation, role,
 * district, taluka, hubli and village codes into display names with nameOf. onCreate loads seven
 * name arrays and seven code arrays, reads the Intent's "condition" extra and calls show_data.
 * show_data reads each row's columns by position and builds a Contact with each name ahead of its
 * code. onNewIntent repeats the load, and the empty-table dialog, the back key and the toolbar
 * arrow all leave through gotoBack to MainActivity.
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
import java.util.Arrays;

public class ContactList_copy_1 extends BaseAppCompatActivity {
    @BindView(R.id._list_contact)
    public ListView contact_listView;
    /**
     * Created in onCreate before the first show_data. show_data closes each cursor that getAllData
     * returns.
     */
    DataBaseHelper myDb;
    /**
     * The display names resolved for the current row.
     */
    String departmentString = "";
    String designationString = "";
    String roleString = "";
    String districtString = "";
    String talukaString = "";
    String hubliString = "";
    String villageString = "";

    /**
     * Row count of the last load that found rows. When it is exactly 1, the next empty-table alert
     * is skipped.
     */
    int size = 0;
    /**
     * Loaded in onCreate; show_data turns each stored code into the name at the code's index.
     */
    String[] department_array, designation_array, role_array, district_array, taluka_array, hubli_array, village_array;
    /**
     * Each code array pairs by position with the name array of the same kind, because nameOf takes
     * a code's index in one and reads the other at that index. A name array therefore needs an
     * entry at every index where a code can be found.
     */
    String[] department_code_array, designation_code_array, role_code_array, district_code_array, taluka_code_array, hubli_code_array, village_code_array;
    /**
     * Read once in onCreate and given to every Contact this screen builds.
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

        // Sends the arrow through onBackPressed, so it ends in gotoBack.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());


        // All fourteen arrays are loaded before show_data, which passes them to nameOf for every
        // row.
        department_array = getResources().getStringArray(R.array.Department);
        designation_array = getResources().getStringArray(R.array.Designation);
        role_array = getResources().getStringArray(R.array.Role);
        district_array = getResources().getStringArray(R.array.District);
        taluka_array = getResources().getStringArray(R.array.Taluka);
        hubli_array = getResources().getStringArray(R.array.Hubli);
        village_array = getResources().getStringArray(R.array.Village);
        department_code_array = getResources().getStringArray(R.array.Department_code);
        designation_code_array = getResources().getStringArray(R.array.Designation_Code);
        role_code_array = getResources().getStringArray(R.array.Role_Code);
        district_code_array = getResources().getStringArray(R.array.District_Code);
        taluka_code_array = getResources().getStringArray(R.array.Taluka_Code);
        hubli_code_array = getResources().getStringArray(R.array.Hubli_Code);
        village_code_array = getResources().getStringArray(R.array.Village_Code);


        myDb = new DataBaseHelper(this);
        Intent intent = getIntent();
        // getIntExtra gives 0 when the extra is missing.
        condition = intent.getIntExtra("condition", 0);
        Log.v("DevUser", "" + condition);

        show_data();
    }

    public void show_data() {

        // Each call makes a new list and adapter and sets them on the ListView before reading, so
        // a reload replaces the rows instead of adding to them. The cursor is closed on both the
        // empty path and the filled path.
        ArrayList<Contact> itemModalList = new ArrayList<>();
        ContactAdapter mAdapter = new ContactAdapter(this, itemModalList);
        contact_listView.setAdapter(mAdapter);
        Cursor res = myDb.getAllData();

        // Example: if the last load had one row and that row was deleted, size is still 1, so the
        // list is cleared with no alert. Otherwise the alert shows, and its button leaves the
        // screen.
        if (res.getCount() == 0) {
            if (size != 1) {
                showMessage("Alert", "Record not available");

            }
            itemModalList.clear();
            mAdapter.notifyDataSetChanged();
            res.close();
            return;
        }

        // Indices follow the column order of DataBaseHelper's table: 0 is ID, 1 to 3 hold the
        // department, designation and role codes, and 13 to 16 hold the district, taluka, hubli
        // and village codes.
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
            String address1 = res.getString(11);
            String address2 = res.getString(12);
            String District_code = res.getString(13);
            String Taluka_code = res.getString(14);
            String Hubli_code = res.getString(15);
            String Village_code = res.getString(16);
            String Pincode = res.getString(17);
            String latitude = res.getString(18);
            String longitude = res.getString(19);
            String Landmark = res.getString(20);


            // A NULL column arrives as null, which indexOf on the list matches nowhere, so nameOf
            // gives "" for it just as it does for a code it cannot find.
            departmentString = nameOf(department, department_code_array, department_array);
            designationString = nameOf(designation, designation_code_array, designation_array);
            roleString = nameOf(role, role_code_array, role_array);
            districtString = nameOf(District_code, district_code_array, district_array);
            talukaString = nameOf(Taluka_code, taluka_code_array, taluka_array);
            hubliString = nameOf(Hubli_code, hubli_code_array, hubli_array);
            villageString = nameOf(Village_code, village_code_array, village_array);

            // The order of arguments matters: each name comes just before its code, and condition
            // and the row id come last.
            itemModalList.add(new Contact(departmentString, department, designationString, designation, roleString, role,
                    mobile, landline1, landline2, email, Twitter, fb, URL, address1,
                    address2, districtString, District_code, talukaString, Taluka_code, hubliString, Hubli_code,
                    villageString, Village_code, Pincode, latitude, longitude, Landmark, condition, id));


        }

        // Set only after rows were found, so it is at least 1 here.
        size = res.getCount();
        res.close();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The name paired with the code, or "" for a code that is not in the code array, such as the
     * placeholder's "".
     */
    private String nameOf(String code, String[] code_array, String[] name_array) {
        // indexOf returns the first match, so a code listed twice maps to the earlier name.
        // Example: with codes {"a", "b", "b"} and a stored "b", index is 1 and the result is
        // name_array[1].
        int index = Arrays.asList(code_array).indexOf(code);
        return index < 0 ? "" : name_array[index];
    }

    /**
     * The only button is the negative one, labelled from R.string.cancel_. It closes the dialog
     * and then leaves through gotoBack.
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
        // Reloads the rows, keeping the condition read in onCreate.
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

        // A plain Intent with no extras or flags, and finish follows the start.
        Intent intent = new Intent(ContactList_copy_1.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
