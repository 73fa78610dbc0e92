/*
 * Activity that only supplies the add-contact layout to its base class, and reacts to session
 * timeout by doing nothing.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts;

import com.ralsaria.samparkasampada.R;
import com.ralsaria.samparkasampada.activity.BaseAppCompatActivity;

public class AddContact_copy_1 extends BaseAppCompatActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.add_contact_activity;
    }
    @Override
    protected void sessionTimeOut() {

    }
}
