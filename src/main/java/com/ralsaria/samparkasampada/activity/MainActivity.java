/*
 * Main menu screen: each of its four buttons starts another activity, while the options menu leads
 * to About. Add Contact opens the form, and the other three open the contact list with a mode
 * number in the intent.
 */
package com.ralsaria.samparkasampada.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.ralsaria.samparkasampada.DataBaseAndContacts.AddContact;
import com.ralsaria.samparkasampada.DataBaseAndContacts.ContactList;
import com.ralsaria.samparkasampada.R;

/**
 * Launcher screen: opens the contact form, the contact list to view, edit or delete, and the
 * About screen from the options menu.
 */
public class MainActivity extends BaseAppCompatActivity {

    /**
     * Hands the base class the layout resource this screen uses.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpActionBar(toolbar);
        setTitle(getString(R.string.app_name));
        // The intent carries no extras, unlike the one a list row's Edit button sends to the same
        // form.
        findViewById(R.id.btnAdd).setOnClickListener(v -> startActivity(new Intent(this, AddContact.class)));
        findViewById(R.id.btnView).setOnClickListener(v -> showContacts(1));
        findViewById(R.id.btnEditContact).setOnClickListener(v -> showContacts(2));
        findViewById(R.id.btnDeleteContact).setOnClickListener(v -> showContacts(3));
    }

    /**
     * The condition tells ContactAdapter which row buttons to show: 1 none, 2 Edit, 3 Delete.
     */
    private void showContacts(int condition) {
        Intent intent = new Intent(this, ContactList.class);
        // The list reads the mode under the key "condition", so the key here and there must match;
        // the value is one of the three modes above.
        intent.putExtra("condition", condition);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the About item is handled here; any other item falls through to the superclass.
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty, so calling this hook has no effect on this screen.
     */
    @Override
    protected void sessionTimeOut() {

    }
}
