/*
 * Shows a list of Contact objects as rows of the contacts_row layout, filling about twenty text
 * views from each contact's getters. Each contact's condition value picks which of the row's edit
 * and delete buttons are visible. Edit opens AddContact with the contact attached as a
 * serializable extra. Delete removes the record through DataBaseHelper by its id and, when at
 * least one row was removed, starts ContactList again. getView reads from the same list that is
 * handed to the ArrayAdapter superclass.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsaria.samparkasampada.DataBaseAndContacts.AddContact;
import com.ralsaria.samparkasampada.DataBaseAndContacts.ContactList;
import com.ralsaria.samparkasampada.DataBaseAndContacts.DataBaseHelper;
import com.ralsaria.samparkasampada.DataBaseAndContacts.models.Contact;
import com.ralsaria.samparkasampada.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactAdapter extends ArrayAdapter<Contact> {

    Activity context;
    ArrayList<Contact> contacts ;
    /**
     * One helper per adapter, created in the constructor and used only by the delete button's
     * listener.
     */
    DataBaseHelper myDb;
    List<HashMap<String,String>> hashMaps;

    public ContactAdapter(Activity context, ArrayList<Contact> contacts){
        super(context, R.layout.contacts_row,contacts);
        this.context=context;
        this.contacts=contacts;
        this.myDb=new DataBaseHelper(context);

    }
    /**
     * Delegates unchanged, so positions are looked up in the superclass's copy of the list.
     */
    @Override
    public int getPosition(Contact item) {
        return super.getPosition(item);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        // The recycled view argument is never reused, so every call inflates a brand-new row and
        // looks up all of its children again.
        View row=inflater.inflate(R.layout.contacts_row, parent, false);

        TextView department=row.findViewById(R.id.department);
        TextView designation=row.findViewById(R.id.designation);
        TextView role=row.findViewById(R.id.role);
        TextView cug_mobile=row.findViewById(R.id.cug_mobile);
        TextView ll1=row.findViewById(R.id.ll1);
        TextView ll2=row.findViewById(R.id.ll2);
        TextView email=row.findViewById(R.id.email);
        TextView twitterHD=row.findViewById(R.id.twitterHD);
        TextView fb=row.findViewById(R.id.fb);
        TextView department_url=row.findViewById(R.id.department_URL);
        TextView address1=row.findViewById(R.id.address1);
        TextView address2=row.findViewById(R.id.address2);
        TextView district_code=row.findViewById(R.id.district_code);
        TextView taluka_code=row.findViewById(R.id.taluka_code);
        TextView hubli_code=row.findViewById(R.id.hubli_code);
        TextView village_code=row.findViewById(R.id.village_code);
        TextView pin_code=row.findViewById(R.id.pincode);
        TextView lat=row.findViewById(R.id.lat);
        TextView aLong =row.findViewById(R.id.aLong);
        TextView landmarkView=row.findViewById(R.id.landmark);

        Button btnEdit=row.findViewById(R.id.btnEdit);
        Button btnDlt=row.findViewById(R.id.btnDlt);

        // Condition 1 hides both buttons, 2 shows only edit, and 3 shows only delete. Any other
        // value, such as the default 0, leaves the buttons as the layout declares them.
        if (contacts.get(position).getCondition() ==1){
            btnDlt.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
        }
        else if (contacts.get(position).getCondition() ==2 ) {
            btnDlt.setVisibility(View.GONE);
            btnEdit.setVisibility(View.VISIBLE);
        }
        else if (contacts.get(position).getCondition() ==3 ){
            btnDlt.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.GONE);
        }



        department.setText(contacts.get(position).getDepartment());
        designation.setText(contacts.get(position).getDesignation());
        role.setText(contacts.get(position).getRole());
        // Concatenating with an empty string turns a null number into the text "null". A non-null
        // value such as "98450" is shown as it is.
        cug_mobile.setText(""+contacts.get(position).getCuG_Mobile());
        ll1.setText(""+contacts.get(position).getLL1());
        ll2.setText(""+contacts.get(position).getLL2());
        email.setText(contacts.get(position).getEmail());
        twitterHD.setText(contacts.get(position).getTwitterHD());
        fb.setText(contacts.get(position).getFB());
        department_url.setText(contacts.get(position).getDepartment_URL());
        address1.setText(contacts.get(position).getAddress1());
        address2.setText(contacts.get(position).getAddress2());
        // The views whose ids end in _code receive the district, taluka, hubli and village name
        // fields, not the *_Code fields.
        district_code.setText(contacts.get(position).getDistrict());
        taluka_code.setText(contacts.get(position).getTaluka());
        hubli_code.setText(contacts.get(position).getHubli());
        village_code.setText(contacts.get(position).getVillage());
        pin_code.setText(""+contacts.get(position).getPincode());
        lat.setText(contacts.get(position).getLat());
        aLong.setText(contacts.get(position).getLong());
        landmarkView.setText(contacts.get(position).getLandmark());

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(context, AddContact.class);
                // The contact travels as a Serializable extra, so AddContact works on a
                // deserialized copy rather than on this list's element.
                i.putExtra("contactObj", contacts.get(position));
                context.startActivity(i);

            }
        });

        btnDlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int id is turned into text for deleteData, for example 42 becomes "42". The
                // returned count is then unboxed for the check below.
                Integer deletedRows = myDb.deleteData(""+contacts.get(position).getContactId());
                if (deletedRows > 0) {
                    Toast.makeText(context,"Data Deleted",Toast.LENGTH_LONG).show();
                    // The adapter's own list is left unchanged. The updated screen comes from
                    // starting ContactList again.
                    Intent intent=new Intent(context, ContactList.class);
                    context.startActivity(intent);
                }
                else{
                    Toast.makeText(context,"Data not Deleted",Toast.LENGTH_LONG).show();
                }

            }
        });

        return row;
    }

}
