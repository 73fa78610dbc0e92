/*
 * A form screen that both adds a contact row to the local database and edits an existing one.
 * onCreate fills seven spinners from paired name and code string arrays, and each spinner's
 * listener keeps the matching code field in step with the selected position, with position 0
 * meaning no choice. When the intent carries a Contact, the form is filled from it, the spinners
 * are moved to the stored codes, and the button label becomes Update. A click then calls
 * update_data instead of addContact. Either path reads the text fields at that moment, passes them
 * with the codes to DataBaseHelper, and opens ContactList on success.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;

import com.ralsaria.samparkasampada.DataBaseAndContacts.Adapter.SpinnerAdapter;
import com.ralsaria.samparkasampada.DataBaseAndContacts.models.Contact;
import com.ralsaria.samparkasampada.R;
import com.ralsaria.samparkasampada.activity.BaseAppCompatActivity;
import com.ralsaria.samparkasampada.activity.MainActivity;

public class AddContact_copy_2 extends BaseAppCompatActivity {

    /**
     * These view fields are used right after super.onCreate returns, so they must be bound by
     * then; they are public so a binding class in this package can assign them.
     */
    @BindView(R.id.addBtn)
    public Button submit;
    @BindView(R.id.department)
    public Spinner departmentSpinner;
    @BindView(R.id.designation)
    public Spinner designationSpinner;
    @BindView(R.id.role)
    public Spinner roleSpinner;
    @BindView(R.id.cug_mobile_input)
    public EditText cug_mobile_input;
    @BindView(R.id.ll1_input)
    public EditText ll1_input;
    @BindView(R.id.ll2_input)
    public EditText ll2_input;
    @BindView(R.id.email_input)
    public EditText email_input;
    @BindView(R.id.twitter_hd_input)
    public EditText twitter_hd_input;
    @BindView(R.id.fb_input)
    public EditText fb_input;
    @BindView(R.id.department_url_input)
    public EditText department_url_input;
    @BindView(R.id.address1_input)
    public EditText address1_input;
    @BindView(R.id.address2_input)
    public EditText address2_input;
    @BindView(R.id.district)
    public Spinner districtSpinner;
    @BindView(R.id.taluka)
    public Spinner talukaSpinner;
    @BindView(R.id.hubli)
    public Spinner hubliSpinner;
    @BindView(R.id.village)
    public Spinner villageSpinner;
    @BindView(R.id.pincode_input)
    public EditText pincode_input;
    @BindView(R.id.lat_input)
    public EditText lat_input;
    @BindView(R.id.long_input)
    public EditText long_input;
    @BindView(R.id.landmark_input)
    public EditText landmark_input;

    /**
     * Each code field holds the code of its spinner's current entry, or "" while the placeholder
     * at position 0 is selected, and is saved as it stands, so saving with the placeholder stores
     * "".
     */
    String department_code = "";
    /**
     * Each code array runs parallel to the name array of the same kind: index i in both describes
     * one entry, and the listener indexes the code array by spinner position, so a code array
     * shorter than its name array throws on selection.
     */
    String department_code_array[];
    String designation_code = "";
    String designation_code_array[];
    String role_code = "";
    String role_code_array[];
    String district_code = "";
    String district_code_array[];
    String taluka_code = "";
    String taluka_code_array[];
    String hubli_code = "";
    String hubli_code_array[];
    String village_code = "";
    String village_code_array[];

    /**
     * Created in onCreate and used by both the insert and the update path.
     */
    DataBaseHelper myDb;
    /**
     * Null means the screen adds a new contact; otherwise it edits this one, read from the
     * "contactObj" extra.
     */
    Contact contactObj;
    /**
     * Filled only when the button is clicked in edit mode, just before update_data.
     */
    String id = "";


    /**
     * Entries shown by the spinners; index 0 of each is treated as the placeholder by the
     * listeners.
     */
    String department_array[];
    String designation_array[];
    String role_array[];
    String district_array[];
    String taluka_array[];
    String hubli_array[];
    String village_array[];


    @Override
    protected int getLayoutId() {
        return R.layout.add_contact_activity;
    }
    @Override
    protected void sessionTimeOut() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the toolbar and view fields are touched below, since those fields are used
        // right after this call and must be set by then.
        super.onCreate(savedInstanceState);

        setUpActionBar(toolbar, R.drawable.ic_left, true);
        setTitle("Contacts");
        // Routes the toolbar arrow through onBackPressed, so it leads to the same screen as the
        // device back button.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        myDb = new DataBaseHelper(this);

        // Without the extra this is null and the screen works in add mode; an extra of another
        // type would make the cast throw.
        contactObj = (Contact) getIntent().getSerializableExtra("contactObj");

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is checked at click time, so it follows contactObj rather than the
                // button label.
                if (contactObj != null) {
                    id = contactObj.getContactId() + "";
                    update_data(id);
                } else {
                    addContact();
                }
            }
        });

        ////////////////////Department Spinner Data////////////////////////////
        department_array = getResources().getStringArray(R.array.Department);
        // Names and codes are read as a pair; the adapter shows only the names.
        department_code_array = getResources().getStringArray(R.array.Department_code);
        SpinnerAdapter departmentAdapter = new SpinnerAdapter(this, department_array);

        departmentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        departmentSpinner.setAdapter(departmentAdapter);
        departmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the code so an earlier choice does not linger. For example,
                // choosing entry 3 sets department_code_array[3], and going back to 0 sets "". In
                // edit mode this listener is the only place the contact's department code reaches
                // department_code, when the setSelection call further down changes the selection.
                if (position != 0) {
                    department_code = department_code_array[position];
                    showLog(department_array[position], department_code);
                } else {
                    department_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ///////////////////////////////////////////////////////////////////////

        ////////////////////designation Spinner Data////////////////////////////
        designation_array = getResources().getStringArray(R.array.Designation);
        // Same name/code pairing as the department spinner; designation_code is what gets saved.
        designation_code_array = getResources().getStringArray(R.array.Designation_Code);
        SpinnerAdapter designationAdapter = new SpinnerAdapter(this, designation_array);

        designationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        designationSpinner.setAdapter(designationAdapter);
        designationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    designation_code = designation_code_array[position];
                    showLog(designation_array[position], designation_code);
                } else {
                    designation_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ///////////////////////////////////////////////////////////////////////

        ////////////////////role Spinner Data////////////////////////////
        role_array = getResources().getStringArray(R.array.Role);
        role_code_array = getResources().getStringArray(R.array.Role_Code);
        SpinnerAdapter roleAdapter = new SpinnerAdapter(this, role_array);

        roleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roleSpinner.setAdapter(roleAdapter);
        roleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Role follows the same rule: position 0 stores "", any other position stores the
                // code at that index.
                if (position != 0) {
                    role_code = role_code_array[position];
                    showLog(role_array[position], role_code);
                } else {
                    role_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ///////////////////////////////////////////////////////////////////////

        ////////////////////district Spinner Data////////////////////////////
        district_array = getResources().getStringArray(R.array.District);
        district_code_array = getResources().getStringArray(R.array.District_Code);
        SpinnerAdapter districtAdapter = new SpinnerAdapter(this, district_array);

        districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        districtSpinner.setAdapter(districtAdapter);
        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // District codes are kept apart from the taluka, hubli and village codes; choosing
                // a district does not change the other three spinners' entries or codes.
                if (position != 0) {
                    district_code = district_code_array[position];
                    showLog(district_array[position], district_code);
                } else {
                    district_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ///////////////////////////////////////////////////////////////////////

        ////////////////////Taluka Spinner Data////////////////////////////
        taluka_array = getResources().getStringArray(R.array.Taluka);
        taluka_code_array = getResources().getStringArray(R.array.Taluka_Code);
        SpinnerAdapter talukaAdapter = new SpinnerAdapter(this, taluka_array);

        talukaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        talukaSpinner.setAdapter(talukaAdapter);
        talukaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    taluka_code = taluka_code_array[position];
                    showLog(taluka_array[position], taluka_code);
                } else {
                    taluka_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ///////////////////////////////////////////////////////////////////////

        ////////////////////hubli Spinner Data////////////////////////////
        hubli_array = getResources().getStringArray(R.array.Hubli);
        hubli_code_array = getResources().getStringArray(R.array.Hubli_Code);
        SpinnerAdapter hubliAdapter = new SpinnerAdapter(this, hubli_array);

        hubliAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        hubliSpinner.setAdapter(hubliAdapter);
        hubliSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The hubli code is set here only; nothing resets it when district or taluka
                // change.
                if (position != 0) {
                    hubli_code = hubli_code_array[position];
                    showLog(hubli_array[position], hubli_code);
                } else {
                    hubli_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ///////////////////////////////////////////////////////////////////////

        ////////////////////Village Spinner Data////////////////////////////
        village_array = getResources().getStringArray(R.array.Village);
        village_code_array = getResources().getStringArray(R.array.Village_Code);
        SpinnerAdapter villageAdapter = new SpinnerAdapter(this, village_array);

        villageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        villageSpinner.setAdapter(villageAdapter);
        villageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The village code is saved with the other location codes in both addContact and
                // update_data.
                if (position != 0) {
                    village_code = village_code_array[position];
                    showLog(village_array[position], village_code);
                } else {
                    village_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ///////////////////////////////////////////////////////////////////////

        if (contactObj != null) {
            // ContactList hands the stored codes in the name fields; each is found in its code array,
            // and one that is not there, such as the placeholder's "", selects the placeholder at 0.
            int departmentPosition = Math.max(0, getIndex(contactObj.getDepartment(), department_code_array));
            departmentSpinner.setSelection(departmentPosition);

            int designationPosition = Math.max(0, getIndex(contactObj.getDesignation(), designation_code_array));
            designationSpinner.setSelection(designationPosition);

            int rolePosition = Math.max(0, getIndex(contactObj.getRole(), role_code_array));
            roleSpinner.setSelection(rolePosition);

            // Concatenating with "" turns the value into text whatever its type before it is
            // shown.
            cug_mobile_input.setText("" + contactObj.getCuG_Mobile());
            ll1_input.setText("" + contactObj.getLL1());
            ll2_input.setText("" + contactObj.getLL2());
            // These getters' results go straight to setText with no conversion.
            twitter_hd_input.setText(contactObj.getTwitterHD());
            fb_input.setText(contactObj.getFB());
            department_url_input.setText(contactObj.getDepartment_URL());
            address1_input.setText(contactObj.getAddress1());
            address2_input.setText(contactObj.getAddress2());

            int districtPosition = Math.max(0, getIndex(contactObj.getDistrict(), district_code_array));
            districtSpinner.setSelection(districtPosition);

            int talukaPosition = Math.max(0, getIndex(contactObj.getTaluka(), taluka_code_array));
            talukaSpinner.setSelection(talukaPosition);

            int hubliPosition = Math.max(0, getIndex(contactObj.getHubli(), hubli_code_array));
            hubliSpinner.setSelection(hubliPosition);

            int villagePosition = Math.max(0, getIndex(contactObj.getVillage(), village_code_array));
            villageSpinner.setSelection(villagePosition);

            email_input.setText(contactObj.getEmail());
            // The pincode is turned into text the same way as the phone numbers above.
            pincode_input.setText("" + contactObj.getPincode());
            lat_input.setText(contactObj.getLat());
            long_input.setText(contactObj.getLong());
            landmark_input.setText(contactObj.getLandmark());


            // Only the label changes; the click listener chooses update or insert by checking
            // contactObj.
            submit.setText("Update");
        }

    }

    /**
     * Logs each spinner choice as name then code under one tag, at verbose level.
     */
    private void showLog(String name, String code) {
        Log.v("ContactsDebug", "" + name + " " + code);
    }

    /**
     * Text fields are read at click time and passed as typed, empty ones as ""; the codes come
     * from whatever the spinner listeners last set.
     */
    private void addContact() {
        Boolean isInserted = myDb.insertdata(department_code, designation_code, role_code, cug_mobile_input.getText().toString(), ll1_input.getText().toString(),
                ll2_input.getText().toString(), email_input.getText().toString(), twitter_hd_input.getText().toString(), fb_input.getText().toString(), department_url_input.getText().toString(),
                address1_input.getText().toString(), address2_input.getText().toString(), district_code, taluka_code, hubli_code, village_code, pincode_input.getText().toString(), lat_input.getText().toString(), long_input.getText().toString(), landmark_input.getText().toString());
        // On success ContactList opens and this form finishes, so back does not return to it; on
        // failure the form stays with the entered values and a dialog opens.
        if (isInserted == true) {
            Toast.makeText(AddContact_copy_2.this, "Data Inserted", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, ContactList.class));
            finish();
        } else {
            showMessage("Alert", "Data not Inserted");
        }

    }

    /**
     * An empty id shows the alert and skips the database; the click path passes the contact's id
     * turned into text.
     */
    public void update_data(String id) {
        if (id.length() != 0) {
            Boolean isUpdate = myDb.updateData(id, department_code, designation_code, role_code, cug_mobile_input.getText().toString(), ll1_input.getText().toString(),
                    ll2_input.getText().toString(), email_input.getText().toString(), twitter_hd_input.getText().toString(), fb_input.getText().toString(), department_url_input.getText().toString(),
                    address1_input.getText().toString(), address2_input.getText().toString(), district_code, taluka_code, hubli_code, village_code, pincode_input.getText().toString(), lat_input.getText().toString(), long_input.getText().toString(), landmark_input.getText().toString());
            // A successful update goes to ContactList the same way as a successful insert, but a
            // failure shows a toast rather than a dialog.
            if (isUpdate == true) {
                Toast.makeText(AddContact_copy_2.this, "Data Update", Toast.LENGTH_LONG).show();

                startActivity(new Intent(this, ContactList.class));
                finish();
            } else {
                Toast.makeText(AddContact_copy_2.this, "Data not Update", Toast.LENGTH_LONG).show();
            }

        } else {
            showMessage("Alert", "Id number is not matched");
        }
    }

    /**
     * The dialog's only button is the cancel button, which just closes it.
     */
    public void showMessage(String title, String Message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(Message);
        builder.setNegativeButton(getResources().getString(R.string.cancel_), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }


    /**
     * Returns the first index whose entry equals value ignoring case, or -1 when none
     * match; value must not be null.
     */
    private int getIndex(String value, String[] array) {

        // Linear scan that ignores case; with duplicate entries the first wins, for example "A" in
        // {"", "a", "A"} gives 1.
        for (int i = 0; i < array.length; i++) {
            if (value.equalsIgnoreCase(array[i])) {
                return i;
            }
        }
        return -1;  //not found

    }

    ////////////////////Back Button Action/////////////
    @Override
    public void onBackPressed() {
        // The base handling runs first and then another screen is started, so back always leads to
        // a screen started here.
        super.onBackPressed();
        gotoBack();
    }

    private void gotoBack() {
        // When editing, back opens ContactList; when adding, it opens MainActivity, and this
        // screen finishes in both cases.
        if (contactObj != null) {
            startActivity(new Intent(this, ContactList.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

}
