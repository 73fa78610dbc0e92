/*
 * Butter Knife binding for ContactList. The constructor finds the R.id._list_contact ListView
 * under the given root and stores it in contact_listView, and unbind clears the field again. The
 * one-argument form searches the window's decor view. findRequiredViewAsType throws if the view is
 * absent or is not a ListView.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts;

import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.ralsaria.samparkasampada.R;
import com.ralsaria.samparkasampada.activity.BaseAppCompatActivity_ViewBinding;

public class ContactList_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  private ContactList target;

  public ContactList_ViewBinding(ContactList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactList_ViewBinding(ContactList target, View source) {
    super(target, source);

    this.target = target;

    target.contact_listView = Utils.findRequiredViewAsType(source, R.id._list_contact, "field 'contact_listView'", ListView.class);
  }

  @Override
  public void unbind() {
    ContactList target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contact_listView = null;

    super.unbind();
  }
}
