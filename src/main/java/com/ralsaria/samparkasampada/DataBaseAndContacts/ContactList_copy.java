/*
 * Lists every row of the local contacts table. Before building each Contact, it turns the stored
 * department, designation, role, district, taluka, hubli and village codes into display names.
 * onCreate loads seven pairs of resource arrays, each a name array and a code array, reads the
 * Intent's "condition" extra and calls show_data. show_data finds each code's position in its code
 * array and takes the name at that position. onNewIntent repeats the load, and the empty-table
 * dialog, the back key and the toolbar arrow all leave through gotoBack to MainActivity.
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

public class ContactList_copy extends BaseAppCompatActivity {
    @BindView(R.id._list_contact)
    public ListView contact_listView;
    /**
     * Created in onCreate before the first show_data. show_data closes each cursor that getAllData
     * returns.
     */
    DataBaseHelper myDb;
    /**
     * These hold the names resolved for the current row; each row starts them again at "".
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
     * Arrays pair by position: a code at index i in department_code_array names
     * department_array[i], and the same holds for each of the seven pairs. Adding an entry to one
     * array of a pair needs the matching entry at the same index in the other.
     */
    String[] department_array, department_code_array, designation_array, designation_code_array, role_array, role_code_array, district_array, district_code_array, taluka_array, taluka_code_array, hubli_array, hubli_code_array, village_array, village_code_array;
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


        // All fourteen arrays are loaded here, before show_data runs, because show_data searches
        // and indexes them for every row.
        department_array = getResources().getStringArray(R.array.Department);
        department_code_array = getResources().getStringArray(R.array.Department_code);
        designation_array = getResources().getStringArray(R.array.Designation);
        designation_code_array = getResources().getStringArray(R.array.Designation_Code);
        role_array = getResources().getStringArray(R.array.Role);
        role_code_array = getResources().getStringArray(R.array.Role_Code);
        district_array = getResources().getStringArray(R.array.District);
        district_code_array = getResources().getStringArray(R.array.District_Code);
        taluka_array = getResources().getStringArray(R.array.Taluka);
        taluka_code_array = getResources().getStringArray(R.array.Taluka_Code);
        hubli_array = getResources().getStringArray(R.array.Hubli);
        hubli_code_array = getResources().getStringArray(R.array.Hubli_Code);
        village_array = getResources().getStringArray(R.array.Village);
        village_code_array = getResources().getStringArray(R.array.Village_Code);


        myDb = new DataBaseHelper(this);
        Intent intent = getIntent();
        // getIntExtra gives 0 when the extra is missing.
        condition = intent.getIntExtra("condition", 0);
        Log.v("DevUser", "" + condition);

        // Runs last because it needs the arrays, myDb and the bound list view.
        show_data();
    }

    /**
     * Each call makes a new list and adapter and sets them on the ListView before reading, so a
     * reload replaces the rows instead of adding to them. The cursor is closed on both the empty
     * path and the filled path.
     */
    public void show_data() {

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

            // Map stored codes back to their display names; an empty code has none
            departmentString = designationString = roleString = districtString = talukaString = hubliString = villageString = "";
            // Preconditions: isEmpty needs a non-null column value, and the code must be present
            // in department_code_array, because the index from lastIndexOf is used directly.
            // Example: with codes {"a", "b", "c"} and a stored "c", index is 2 and the name is
            // department_array[2]. If a code is listed twice, lastIndexOf makes the later position
            // win.
            if (!department.isEmpty()) {
                int index = Arrays.asList(department_code_array).lastIndexOf(department);
                departmentString = department_array[index];
            }
            if (!designation.isEmpty()) {
                int index = Arrays.asList(designation_code_array).lastIndexOf(designation);
                designationString = designation_array[index];
            }
            if (!role.isEmpty()) {
                int index = Arrays.asList(role_code_array).lastIndexOf(role);
                roleString = role_array[index];
            }
            // District, taluka, hubli and village use the same lookup against their own code
            // arrays, with the same non-null and must-be-present rules.
            if (!District_code.isEmpty()) {
                int index = Arrays.asList(district_code_array).lastIndexOf(District_code);
                districtString = district_array[index];
            }
            if (!Taluka_code.isEmpty()) {
                int index = Arrays.asList(taluka_code_array).lastIndexOf(Taluka_code);
                talukaString = taluka_array[index];
            }
            if (!Hubli_code.isEmpty()) {
                int index = Arrays.asList(hubli_code_array).lastIndexOf(Hubli_code);
                hubliString = hubli_array[index];
            }
            if (!Village_code.isEmpty()) {
                int index = Arrays.asList(village_code_array).lastIndexOf(Village_code);
                villageString = village_array[index];
            }

            // Every name is passed before its code.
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
        // Reloads the rows, keeping the condition read in onCreate. The new Intent's extras are
        // not read.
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
        Intent intent = new Intent(ContactList_copy.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
