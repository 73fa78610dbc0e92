/*
 * Binds AboutActivity's list view on top of the toolbar, fab and spinner bindings of the base
 * class, and clears it again on unbind.
 */
package com.ralsaria.samparkasampada.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ralsaria.samparkasampada.R;

public class AboutActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Defaults to the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup: binding throws if the layout lacks _list_about, unlike the base class's
    // optional lookups.
    target._list_about = Utils.findRequiredViewAsType(source, R.id._list_about, "field '_list_about'", ListView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Calling unbind a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._list_about = null;

    // The base unbind runs last and clears the inherited toolbar, fab and spinner fields.
    super.unbind();
  }
}
