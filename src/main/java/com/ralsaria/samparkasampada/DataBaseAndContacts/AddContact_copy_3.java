/*
 * Shows a form for adding or editing a contact, with seven spinners and a set of text inputs. Each
 * spinner is filled from a string-array resource whose entry 0 counts as no choice, and its
 * listener copies the chosen entry into a matching code field. If the launching intent carries a
 * Contact under "contactObj", onCreate fills the form from it and relabels the button Update. A
 * click then calls update_data with that contact's id; without a contact it calls addContact. Both
 * pass the codes and the current text of each input to DataBaseHelper, and on success they open
 * ContactList and finish.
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

public class AddContact_copy_3 extends BaseAppCompatActivity {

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
     * Loaded in onCreate from string-array resources. The listeners treat index 0 as the
     * placeholder, and the chosen entry's own text becomes the code.
     */
    String department_array[];
    String designation_array[];
    String role_array[];
    String district_array[];
    String taluka_array[];
    String hubli_array[];
    String village_array[];

    /**
     * Created in onCreate and used for both insert and update.
     */
    DataBaseHelper myDb;

    /**
     * Each code holds the selected spinner entry, or "" while its spinner is on entry 0. These
     * values go to the database unchanged, so an unselected spinner is passed as an empty string.
     */
    String department_code="";
    String designation_code="";
    String role_code="";
    String district_code="";
    String taluka_code="";
    String hubli_code="";
    String village_code="";

    /**
     * Set from the contact's id on each Update click; on the add path it stays "".
     */
    String id = "";
    /**
     * Non-null means edit mode. It decides the button's action, the form prefill and where back
     * navigation goes.
     */
    Contact contactObj;

    @Override
    protected int getLayoutId() {
        return R.layout.add_contact_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be set when
        // the parent's onCreate returns.
        super.onCreate(savedInstanceState);
        setUpActionBar(toolbar, R.drawable.ic_left, true);
        setTitle("Contacts");
        // The toolbar arrow goes through onBackPressed, so it reaches the same gotoBack routing as
        // the system back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        myDb = new DataBaseHelper(this);
        // Null when the screen is opened to add a contact, because getSerializableExtra returns
        // null for a missing extra and the cast keeps the null.
        contactObj = (Contact) getIntent().getSerializableExtra("contactObj");

        /*********************************************************submit********************************************************/
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // contactObj is assigned only in onCreate, so this branch is the same for every
                // click during the screen's life.
                if(contactObj!=null){
                    // Turns the id into a string, for example 42 becomes "42", which update_data
                    // then checks for being non-empty.
                    id="" + contactObj.getContactId();
                    update_data(id);
                }
                else{
                    addContact();
                }
            }
        });

        /*********************************************************Add department********************************************************/
        department_array = getResources().getStringArray(R.array.Department);
        // The listener indexes department_array by adapter position, so this relies on the adapter
        // showing the array's entries in their order.
        SpinnerAdapter dataAdapterDepartment = new SpinnerAdapter(this, department_array);
        dataAdapterDepartment.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        departmentSpinner.setAdapter(dataAdapterDepartment);
        departmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 is the placeholder, so picking it resets the code to "" instead of
                // storing the placeholder text. For example, choosing position 2 sets
                // department_code to department_array[2].
                if (pos != 0) {
                    department_code = department_array[pos];
                    // Name and code are the same string here, so the logged line repeats the
                    // entry.
                    showLog(department_array[pos], department_code);
                } else {
                    department_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /*********************************************************Add designation********************************************************/
        designation_array = getResources().getStringArray(R.array.Designation);
        SpinnerAdapter dataAdapterdesignation = new SpinnerAdapter(this, designation_array);
        dataAdapterdesignation.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        designationSpinner.setAdapter(dataAdapterdesignation);

        // Uses the same placeholder rule as the department spinner, writing into designation_code.
        designationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos != 0) {
                    designation_code = designation_array[pos];
                    showLog(designation_array[pos], designation_code);
                } else {
                    designation_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        /*********************************************************Add role********************************************************/
        role_array = getResources().getStringArray(R.array.Role);
        SpinnerAdapter dataAdapterRole = new SpinnerAdapter(this, role_array);
        dataAdapterRole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        roleSpinner.setAdapter(dataAdapterRole);

        // Uses the same placeholder rule, writing into role_code.
        roleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos != 0) {
                    role_code = role_array[pos];
                    showLog(role_array[pos], role_code);
                } else {
                    role_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        /*********************************************************Add district********************************************************/
        district_array = getResources().getStringArray(R.array.District);
        SpinnerAdapter dataAdapterDistrict = new SpinnerAdapter(this, district_array);
        dataAdapterDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        districtSpinner.setAdapter(dataAdapterDistrict);

        // Choosing a district does not filter the taluka, hubli or village lists. Each location
        // spinner keeps its own full array and its own code, independent of the others.
        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos != 0) {
                    district_code = district_array[pos];
                    showLog(district_array[pos], district_code);

                } else {
                    district_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        /*********************************************************Add taluka********************************************************/
        taluka_array = getResources().getStringArray(R.array.Taluka);
        SpinnerAdapter dataAdapterTaluka = new SpinnerAdapter(this, taluka_array);
        dataAdapterTaluka.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        talukaSpinner.setAdapter(dataAdapterTaluka);
        // Uses the same placeholder rule, writing into taluka_code.
        talukaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos != 0) {
                    taluka_code = taluka_array[pos];
                    showLog(taluka_array[pos], taluka_code);
                } else {
                    taluka_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /*********************************************************Add hubli********************************************************/
        hubli_array = getResources().getStringArray(R.array.Hubli);
        SpinnerAdapter dataAdapterHubli = new SpinnerAdapter(this, hubli_array);
        dataAdapterHubli.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        hubliSpinner.setAdapter(dataAdapterHubli);
        // Uses the same placeholder rule, writing into hubli_code.
        hubliSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos != 0) {
                    hubli_code = hubli_array[pos];
                    showLog(hubli_array[pos], hubli_code);
                } else {
                    hubli_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        /*********************************************************Add village********************************************************/
        village_array = getResources().getStringArray(R.array.Village);
        SpinnerAdapter dataAdapterVillage = new SpinnerAdapter(this, village_array);
        dataAdapterVillage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        villageSpinner.setAdapter(dataAdapterVillage);
        // Uses the same placeholder rule, writing into village_code.
        villageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos != 0) {
                    village_code = village_array[pos];
                    showLog(village_array[pos], village_code);
                } else {
                    village_code = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        /*********************************************************set data in UI********************************************************/
        if (contactObj != null) {
            // getPosition returns -1 when the stored code is not in the adapter, such as the
            // placeholder's "", and that selects the placeholder at 0 instead.
            int department_index = Math.max(0, dataAdapterDepartment.getPosition(contactObj.getDepartment_Code()));
            // The listener is already attached, so this selection is reported to it and sets
            // department_code from the chosen entry. An Update that leaves the spinner alone
            // therefore resends the saved code, or "" if the saved code fell back to the
            // placeholder.
            departmentSpinner.setSelection(department_index);

            int designation_index = Math.max(0, dataAdapterdesignation.getPosition(contactObj.getDesignation_Code()));
            designationSpinner.setSelection(designation_index);

            int role_index = Math.max(0, dataAdapterRole.getPosition(contactObj.getRole_Code()));
            roleSpinner.setSelection(role_index);

            // Joining with "" hands setText a String whatever type the getter returns. A null
            // result shows as the text "null".
            cug_mobile_input.setText("" + contactObj.getCuG_Mobile());
            ll1_input.setText("" + contactObj.getLL1());
            ll2_input.setText("" + contactObj.getLL2());
            twitter_hd_input.setText(contactObj.getTwitterHD());
            fb_input.setText(contactObj.getFB());
            department_url_input.setText(contactObj.getDepartment_URL());
            address1_input.setText(contactObj.getAddress1());
            address2_input.setText(contactObj.getAddress2());

            // The location spinners are restored the same way, and their listeners then set the
            // matching codes.
            int district_index = Math.max(0, dataAdapterDistrict.getPosition(contactObj.getDistrict_Code()));
            districtSpinner.setSelection(district_index);

            int taluka_index = Math.max(0, dataAdapterTaluka.getPosition(contactObj.getTaluka_Code()));
            talukaSpinner.setSelection(taluka_index);

            int hubli_index = Math.max(0, dataAdapterHubli.getPosition(contactObj.getHubli_Code()));
            hubliSpinner.setSelection(hubli_index);

            int village_index = Math.max(0, dataAdapterVillage.getPosition(contactObj.getVillage_Code()));
            villageSpinner.setSelection(village_index);

            email_input.setText(contactObj.getEmail());
            pincode_input.setText("" + contactObj.getPincode());
            lat_input.setText(contactObj.getLat());
            long_input.setText(contactObj.getLong());
            landmark_input.setText(contactObj.getLandmark());

            // Only the label changes; the click handler chooses update by checking contactObj, not
            // this text.
            submit.setText("Update");

        }

    }

    /**
     * Logs at verbose level under a fixed tag, joining the name and code with a space.
     */
    private void showLog(String name, String code) {
        Log.v("DevUser", name +" "+ code);
    }

    /*---------------------Pass the data--------------------*/
    private void addContact() {
        // Reads each input's current text at click time and sends it as typed, including empty
        // strings. The argument order must match insertdata's parameters.
        boolean isInserted = myDb.insertdata(department_code, designation_code, role_code, cug_mobile_input.getText().toString(), ll1_input.getText().toString(), ll2_input.getText().toString(), email_input.getText().toString(), twitter_hd_input.getText().toString(), fb_input.getText().toString(), department_url_input.getText().toString(), address1_input.getText().toString(), address2_input.getText().toString(), district_code, taluka_code, hubli_code, village_code, pincode_input.getText().toString(), lat_input.getText().toString(), long_input.getText().toString(), landmark_input.getText().toString());
        // On success the list is started and this screen finished, so back from the list does not
        // return to the filled form. A false result keeps the form and its entries open and shows
        // a dialog instead.
        if (isInserted == true) {
            Toast.makeText(AddContact_copy_3.this, "Data Inserted", Toast.LENGTH_LONG).show();
            startActivity(new Intent(AddContact_copy_3.this, ContactList.class));
            finish();
        } else
            showMessage("Alert", "Data not Inserted");
    }

    /*********************************************************update data********************************************************/
    public void update_data(String id) {

        // An empty id shows an alert and skips the database call entirely.
        if (id.length() != 0) {
            // Sends the same values as addContact in the same order, with the id first. A change
            // to one call's field list needs the same change in the other.
            boolean isUpdate = myDb.updateData(id, department_code, designation_code, role_code, cug_mobile_input.getText().toString(), ll1_input.getText().toString(), ll2_input.getText().toString(), email_input.getText().toString(), twitter_hd_input.getText().toString(), fb_input.getText().toString(), department_url_input.getText().toString(), address1_input.getText().toString(), address2_input.getText().toString(), district_code, taluka_code, hubli_code, village_code, pincode_input.getText().toString(), lat_input.getText().toString(), long_input.getText().toString(), landmark_input.getText().toString());
            // Failure shows a toast rather than a dialog, and the form stays open for another try.
            if (isUpdate == true) {
                Toast.makeText(AddContact_copy_3.this, "Data Update", Toast.LENGTH_LONG).show();
                startActivity(new Intent(AddContact_copy_3.this, ContactList.class));
                finish();
            } else
                Toast.makeText(AddContact_copy_3.this, "Data not Update", Toast.LENGTH_LONG).show();
        } else {
            showMessage("Alert", "Id number is not matched");
        }
    }

    /*********************************************************show a message********************************************************/
    public void showMessage(String title, String Message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(Message);
        // This is the dialog's only button, labelled from the cancel_ string, and it just
        // dismisses the dialog.
        builder.setNegativeButton(getResources().getString(R.string.cancel_), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected void sessionTimeOut() {

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then gotoBack starts the next screen.
        super.onBackPressed();
        gotoBack();
    }

    private void gotoBack(){
        // Edit mode returns to the contact list and add mode returns to MainActivity; either way
        // this screen finishes.
        if(contactObj!=null){
            startActivity(new Intent(this, ContactList.class));
            finish();
        }
        else{
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Returns the first index whose entry matches value, ignoring case, or -1 if none does.
     * For example, "abc" in {"x","ABC"} gives 1. A null value throws.
     */
    private int getIndex(String value, String[] array){
        for (int i=0; i< array.length; i++){
            if(value.equalsIgnoreCase(array[i])){
                return i;
            }
        }
        return -1;
    }
}
