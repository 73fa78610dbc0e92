/*
 * Screen that lists the app name and the version string from IConstant in a plain ListView. The
 * base class inflates activity_about, binds the toolbar and fab, and injects services before the
 * rest of this onCreate runs.
 */
package com.ralsaria.samparkasampada.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.ralsaria.samparkasampada.IConstant;
import com.ralsaria.samparkasampada.R;

public class AboutActivity extends BaseAppCompatActivity {
    @BindView(R.id._list_about)
    public ListView _list_about;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class binds fab with an optional lookup, so this line relies on activity_about
        // containing a fab.
        fab.setVisibility(View.GONE);
        setUpActionBar(toolbar, R.drawable.ic_left, true);
        setTitle(getString(R.string.action_about));
        // Replaces the back listener that the base class's initViews already set, with the same
        // back behavior.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        updateAbout();
    }

    /**
     * Empty, so when the inactivity timer fires, only the base task's finish takes effect.
     */
    @Override
    protected void sessionTimeOut() {

    }

    private void updateAbout() {
        _list_about.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                new String[]{getString(R.string.app_name), IConstant.instance().getVersion()}));
    }
}
