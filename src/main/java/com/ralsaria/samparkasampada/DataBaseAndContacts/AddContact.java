/*
 * Runs a form that either adds a new contact or edits an existing one through DataBaseHelper.
 * onCreate fills seven spinners from string-array resources and attaches listeners that copy the
 * chosen item into a matching code field, or clear that field when the first item is chosen. When
 * a Contact arrives in the "contactObj" extra, the form is prefilled from it and the button reads
 * Update. A submit click sends the current codes and text inputs either to updateData with the
 * contact's id or to insertdata, then opens ContactList on success. Back navigation goes to
 * ContactList when editing and to MainActivity when adding.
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

/**
 * toolbar is not declared in this class, so it is inherited. The bound view fields below are read
 * in onCreate right after super.onCreate, so they must be bound by then.
 */
public class AddContact extends BaseAppCompatActivity {

    /**
     * Created once in onCreate; every insert and update on this screen goes through this helper.
     */
    DataBaseHelper myDb;

    @BindView(R.id.department)
    public Spinner departmentSpinner;

    @BindView(R.id.designation)
    public Spinner designationSpinner;

    @BindView(R.id.role)
    public Spinner roleSpinner;

    @BindView(R.id.district)
    public Spinner districtSpinner;

    @BindView(R.id.taluka)
    public Spinner talukaSpinner;

    @BindView(R.id.hubli)
    public Spinner hubliSpinner;

    @BindView(R.id.village)
    public Spinner villageSpinner;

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

    @BindView(R.id.pincode_input)
    public EditText pincode_input;

    @BindView(R.id.lat_input)
    public EditText lat_input;

    @BindView(R.id.long_input)
    public EditText long_input;

    @BindView(R.id.landmark_input)
    public EditText landmark_input;

    @BindView(R.id.addBtn)
    public Button submit;

    /**
     * Null means add mode and non-null means edit mode; the submit handler, the prefill block and
     * gotoBack all branch on it.
     */
    Contact contactObj;

    /**
     * Set from the contact's id on each Update click and handed to update_data; it stays "" in add
     * mode.
     */
    String id = "";
    /**
     * Each code holds the text of the selected spinner item itself, not a separate code, and is ""
     * while the first item is selected. The spinner listeners are the only writers, and the values
     * are saved exactly as they are.
     */
    String department_code = "", designation_code="", role_code="";
    String district_code = "", taluka_code = "", hubli_code = "", village_code = "";

    /**
     * Loaded from resources in onCreate. The listeners index these arrays by spinner position, so
     * each array must list its items in the same order as its adapter.
     */
    String[] department_array, designation_array, role_array;
    String[] district_array, taluka_array, hubli_array, village_array;
    @Override
    protected int getLayoutId() {
        return R.layout.add_contact_activity;
    }

    @Override
    protected void sessionTimeOut() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpActionBar(toolbar, R.drawable.ic_left, true);
        setTitle("Contacts");
        // The toolbar arrow calls onBackPressed, so it follows the same route as the back key and
        // ends in gotoBack.
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        myDb = new DataBaseHelper(this);

        // A missing extra gives null here and selects add mode; when the extra is present, it must
        // be a Contact for the cast to succeed.
        contactObj = (Contact) getIntent().getSerializableExtra("contactObj");

        // The mode is checked at click time. In edit mode the id is built by string concatenation,
        // so an id of 42 becomes "42".
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactObj != null) {
                    id = contactObj.getContactId() + "";
                    update_data(id);
                } else {
                    addContact();
                }
            }
        });

        //department selection
        department_array = getResources().getStringArray(R.array.Department);
        // Each spinner's adapter is built on the same array its listener indexes, which keeps
        // positions aligned.
        SpinnerAdapter departmentadapter = new SpinnerAdapter(this, department_array);
        departmentadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        departmentSpinner.setAdapter(departmentadapter);
        departmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is treated as a placeholder: choosing it clears the code, while
                // choosing position 3 stores department_array[3] as the code.
                if (i != 0) {
                    department_code = department_array[i];
                    // Name and code are the same string here, so the log shows it twice.
                    showLog(department_array[i], department_code);
                } else {
                    department_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //designation selection
        designation_array = getResources().getStringArray(R.array.Designation);
        SpinnerAdapter designationadapter = new SpinnerAdapter(this, designation_array);
        designationadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        designationSpinner.setAdapter(designationadapter);
        designationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    designation_code = designation_array[i];
                    showLog(designation_array[i], designation_code);
                } else {
                    designation_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //role selection
        role_array = getResources().getStringArray(R.array.Role);
        SpinnerAdapter roleadapter = new SpinnerAdapter(this, role_array);
        roleadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roleSpinner.setAdapter(roleadapter);
        roleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    role_code = role_array[i];
                    showLog(role_array[i], role_code);
                } else {
                    role_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //district selection
        district_array = getResources().getStringArray(R.array.District);
        SpinnerAdapter districtadapter = new SpinnerAdapter(this, district_array);
        districtadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        districtSpinner.setAdapter(districtadapter);
        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // As with department, only positions above 0 set a code. District, taluka, hubli
                // and village are independent spinners, so choosing a district does not narrow the
                // taluka list.
                if (i != 0) {
                    district_code = district_array[i];
                    showLog(district_array[i], district_code);
                } else {
                    district_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //taluka selection
        taluka_array = getResources().getStringArray(R.array.Taluka);
        SpinnerAdapter talukaadapter = new SpinnerAdapter(this, taluka_array);
        talukaadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        talukaSpinner.setAdapter(talukaadapter);
        talukaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    taluka_code = taluka_array[i];
                    showLog(taluka_array[i], taluka_code);
                } else {
                    taluka_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //hubli selection
        hubli_array = getResources().getStringArray(R.array.Hubli);
        SpinnerAdapter hubliadapter = new SpinnerAdapter(this, hubli_array);
        hubliadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        hubliSpinner.setAdapter(hubliadapter);
        hubliSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    hubli_code = hubli_array[i];
                    showLog(hubli_array[i], hubli_code);
                } else {
                    hubli_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //village selection
        village_array = getResources().getStringArray(R.array.Village);
        SpinnerAdapter villageadapter = new SpinnerAdapter(this, village_array);
        villageadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        villageSpinner.setAdapter(villageadapter);
        villageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    village_code = village_array[i];
                    showLog(village_array[i], village_code);
                } else {
                    village_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The code fields are written only by the spinner listeners. In edit mode, the stored
        // department, role and place values carry into an Update only if those listeners run for
        // the setSelection calls below; otherwise the codes stay "" and are saved that way.
        if (contactObj != null) {
            // A stored value that is not in the adapter, such as the placeholder's "", gives -1
            // from getPosition, and selects the placeholder at 0 instead.
            int departmentindex = Math.max(0, departmentadapter.getPosition(contactObj.getDepartment()));
            // Selecting position 0 picks the placeholder, whose listener clears the code.
            departmentSpinner.setSelection(departmentindex);

            int designationindex = Math.max(0, designationadapter.getPosition(contactObj.getDesignation()));
            designationSpinner.setSelection(designationindex);

            int roleindex = Math.max(0, roleadapter.getPosition(contactObj.getRole()));
            roleSpinner.setSelection(roleindex);

            // Appending "" turns the getter's value into text whatever its type, so a null value
            // would appear as the text null.
            cug_mobile_input.setText(contactObj.getCuG_Mobile()+"");
            ll1_input.setText(contactObj.getLL1()+"");
            ll2_input.setText(contactObj.getLL2()+"");
            twitter_hd_input.setText(contactObj.getTwitterHD());
            fb_input.setText(contactObj.getFB());
            department_url_input.setText(contactObj.getDepartment_URL());
            address1_input.setText(contactObj.getAddress1());
            address2_input.setText(contactObj.getAddress2());

            int districtindex = Math.max(0, districtadapter.getPosition(contactObj.getDistrict()));
            districtSpinner.setSelection(districtindex);

            int talukaindex = Math.max(0, talukaadapter.getPosition(contactObj.getTaluka()));
            talukaSpinner.setSelection(talukaindex);

            int hubliindex = Math.max(0, hubliadapter.getPosition(contactObj.getHubli()));
            hubliSpinner.setSelection(hubliindex);

            int villageindex = Math.max(0, villageadapter.getPosition(contactObj.getVillage()));
            villageSpinner.setSelection(villageindex);

            email_input.setText(contactObj.getEmail());
            // Pincode is turned into text the same way as the phone fields.
            pincode_input.setText(contactObj.getPincode()+"");
            lat_input.setText(contactObj.getLat());
            long_input.setText(contactObj.getLong());
            landmark_input.setText(contactObj.getLandmark());
            // Only the label changes here; the click handler already picks update from contactObj.
            submit.setText("Update");
        }

    }

    /**
     * Writes at verbose level under the tag ContactDebug.
     */
    private void showLog(String name, String code) {
        Log.v("ContactDebug", name + " " + code);
    }

    /**
     * Returns the first index matching case-insensitively, or -1 when there is no match. A null
     * value throws.
     */
    private int getIndex(String value, String[] array) {
        for (int i = 0; i < array.length; i++) {
            if (value.equalsIgnoreCase(array[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads every input at click time and passes 20 values to insertdata. All of them are strings,
     * so a swapped pair would still compile and would store values in the wrong columns; the order
     * must match insertdata's parameter list.
     */
    private void addContact() {
        boolean isInserted = myDb.insertdata(department_code, designation_code, role_code, cug_mobile_input.getText().toString(), ll1_input.getText().toString(), ll2_input.getText().toString(), email_input.getText().toString(), twitter_hd_input.getText().toString(), fb_input.getText().toString(), department_url_input.getText().toString(), address1_input.getText().toString(), address2_input.getText().toString(), district_code, taluka_code, hubli_code, village_code, pincode_input.getText().toString(), lat_input.getText().toString(), long_input.getText().toString(), landmark_input.getText().toString());
        // On success ContactList is started and then this form is finished, so going back from the
        // list does not return here. On failure a dialog appears and the entered values stay.
        if (isInserted == true) {
            Toast.makeText(AddContact.this, "Data Inserted", Toast.LENGTH_LONG).show();
            Intent i = new Intent(AddContact.this, ContactList.class);
            startActivity(i);
            finish();
        } else {
            showMessage("Alert", "Data not Inserted");
        }
    }

    public void update_data(final String id) {
        // An empty id shows an alert and writes nothing.
        if (id.length() != 0) {
            // Passes the same 20 values in the same order as addContact, preceded by the id.
            boolean isUpdate = myDb.updateData(id, department_code, designation_code, role_code, cug_mobile_input.getText().toString(), ll1_input.getText().toString(), ll2_input.getText().toString(), email_input.getText().toString(), twitter_hd_input.getText().toString(), fb_input.getText().toString(), department_url_input.getText().toString(), address1_input.getText().toString(), address2_input.getText().toString(), district_code, taluka_code, hubli_code, village_code, pincode_input.getText().toString(), lat_input.getText().toString(), long_input.getText().toString(), landmark_input.getText().toString());
            if (isUpdate == true) {
                Toast.makeText(AddContact.this, "Data Update", Toast.LENGTH_LONG).show();
                Intent i = new Intent(AddContact.this, ContactList.class);
                startActivity(i);
                finish();
            } else {
                // A failed update is reported by a toast rather than the dialog used for a failed
                // insert, and the form stays open.
                Toast.makeText(AddContact.this, "Data not Update", Toast.LENGTH_LONG).show();
            }
        } else {
            showMessage("Alert", "Id number is not matched");
        }
    }

    /**
     * Shows a dialog whose only button, labelled from R.string.cancel_, just dismisses it.
     */
    public void showMessage(String title, String Message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(Message);
        builder.setNegativeButton(getResources().getString(R.string.cancel_),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, and then gotoBack starts the next screen and finishes
        // this one.
        super.onBackPressed();
        gotoBack();
    }

    /**
     * Edit mode returns to ContactList and add mode to MainActivity. In both cases this starts a
     * new activity rather than relying on the back stack.
     */
    private void gotoBack() {
        if (contactObj != null) {
            Intent i = new Intent(this, ContactList.class);
            startActivity(i);
            finish();
        } else {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
            finish();
        }
    }
}
