/*
 * Connects the widget fields of an AddContact_copy_2 screen to the views in its layout and later
 * clears them. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one runs the parent binding first, then looks up each id and casts it to Button,
 * Spinner or EditText. unbind works in the reverse direction: it drops its own reference, nulls
 * each field it set, and then lets the parent clear its own fields.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.ralsaria.samparkasampada.R;
import com.ralsaria.samparkasampada.activity.BaseAppCompatActivity_ViewBinding;

public class AddContact_copy_2_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  /**
   * Held only between construction and unbind; a null here marks the binding as already cleared.
   */
  private AddContact_copy_2 target;

  public AddContact_copy_2_ViewBinding(AddContact_copy_2 target) {
    // The decor view holds the whole window content, so any id from the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public AddContact_copy_2_ViewBinding(AddContact_copy_2 target, View source) {
    // The parent binding runs first, on the same target and source, before this class sets its own
    // fields.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view has
    // another type. The quoted field name goes into that message, so a missing widget fails here
    // rather than later as a null field.
    target.submit = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'submit'", Button.class);
    target.departmentSpinner = Utils.findRequiredViewAsType(source, R.id.department, "field 'departmentSpinner'", Spinner.class);
    target.designationSpinner = Utils.findRequiredViewAsType(source, R.id.designation, "field 'designationSpinner'", Spinner.class);
    target.roleSpinner = Utils.findRequiredViewAsType(source, R.id.role, "field 'roleSpinner'", Spinner.class);
    target.cug_mobile_input = Utils.findRequiredViewAsType(source, R.id.cug_mobile_input, "field 'cug_mobile_input'", EditText.class);
    target.ll1_input = Utils.findRequiredViewAsType(source, R.id.ll1_input, "field 'll1_input'", EditText.class);
    target.ll2_input = Utils.findRequiredViewAsType(source, R.id.ll2_input, "field 'll2_input'", EditText.class);
    target.email_input = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'email_input'", EditText.class);
    target.twitter_hd_input = Utils.findRequiredViewAsType(source, R.id.twitter_hd_input, "field 'twitter_hd_input'", EditText.class);
    target.fb_input = Utils.findRequiredViewAsType(source, R.id.fb_input, "field 'fb_input'", EditText.class);
    target.department_url_input = Utils.findRequiredViewAsType(source, R.id.department_url_input, "field 'department_url_input'", EditText.class);
    target.address1_input = Utils.findRequiredViewAsType(source, R.id.address1_input, "field 'address1_input'", EditText.class);
    target.address2_input = Utils.findRequiredViewAsType(source, R.id.address2_input, "field 'address2_input'", EditText.class);
    target.districtSpinner = Utils.findRequiredViewAsType(source, R.id.district, "field 'districtSpinner'", Spinner.class);
    target.talukaSpinner = Utils.findRequiredViewAsType(source, R.id.taluka, "field 'talukaSpinner'", Spinner.class);
    target.hubliSpinner = Utils.findRequiredViewAsType(source, R.id.hubli, "field 'hubliSpinner'", Spinner.class);
    target.villageSpinner = Utils.findRequiredViewAsType(source, R.id.village, "field 'villageSpinner'", Spinner.class);
    target.pincode_input = Utils.findRequiredViewAsType(source, R.id.pincode_input, "field 'pincode_input'", EditText.class);
    target.lat_input = Utils.findRequiredViewAsType(source, R.id.lat_input, "field 'lat_input'", EditText.class);
    target.long_input = Utils.findRequiredViewAsType(source, R.id.long_input, "field 'long_input'", EditText.class);
    target.landmark_input = Utils.findRequiredViewAsType(source, R.id.landmark_input, "field 'landmark_input'", EditText.class);
  }

  @Override
  public void unbind() {
    AddContact_copy_2 target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call is stopped by the check above.
    this.target = null;

    // Nulling every field the constructor set drops the screen's references to its widgets, so
    // they can be freed along with the view tree.
    target.submit = null;
    target.departmentSpinner = null;
    target.designationSpinner = null;
    target.roleSpinner = null;
    target.cug_mobile_input = null;
    target.ll1_input = null;
    target.ll2_input = null;
    target.email_input = null;
    target.twitter_hd_input = null;
    target.fb_input = null;
    target.department_url_input = null;
    target.address1_input = null;
    target.address2_input = null;
    target.districtSpinner = null;
    target.talukaSpinner = null;
    target.hubliSpinner = null;
    target.villageSpinner = null;
    target.pincode_input = null;
    target.lat_input = null;
    target.long_input = null;
    target.landmark_input = null;

    // The parent clears its fields last, the reverse of the constructor's order.
    super.unbind();
  }
}
