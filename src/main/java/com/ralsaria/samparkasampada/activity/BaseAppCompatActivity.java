/*
 * Base for the app's screens. onCreate locks portrait orientation, starts file logging, builds a
 * Dagger component for the current base URL, injects services, applies the language setting, sets
 * the layout from getLayoutId and binds views with ButterKnife, so subclasses must call
 * super.onCreate before touching bound views. It also runs an inactivity logout: onPause schedules
 * a LogOutTimerTask after a delay read from preferences, onResume cancels it, and if the task
 * fires it calls the subclass's sessionTimeOut and finishes the activity. Navigation, snackbar and
 * progress helpers round it out.
 */
package com.ralsaria.samparkasampada.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsaria.samparkasampada.BuildConfig;
import com.ralsaria.samparkasampada.IConstant;
import com.ralsaria.samparkasampada.R;
import com.ralsaria.samparkasampada.deps.DaggerDeps;
import com.ralsaria.samparkasampada.deps.Deps;
import com.ralsaria.samparkasampada.logs.FL;
import com.ralsaria.samparkasampada.manager.AppApplication;
import com.ralsaria.samparkasampada.module.AppModule;
import com.ralsaria.samparkasampada.module.NetworkModule;
import com.ralsaria.samparkasampada.networking.service.CommonService;
import com.ralsaria.samparkasampada.networking.service.SharedKey;
import com.ralsaria.samparkasampada.networking.service.SharedPreferencesService;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseAppCompatActivity extends AppCompatActivity implements SharedKey {
    @BindView(R.id.toolbar)
    public
    Toolbar toolbar;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.spinner)
    public Spinner spinner;
    /**
     * Uses the runtime class, so each subclass logs under its own name, for example
     * "AboutActivity".
     */
    public String TAG = this.getClass().getSimpleName();
    public Context mContext = null;
    public CompositeSubscription subscriptions;
    protected abstract int getLayoutId();
    public Deps deps;
    @Inject
    public
    SharedPreferencesService mSharedPService;
    public CharSequence mTitle;
    @Inject
    public CommonService commonService;
    private Unbinder unbinder;
    private Timer timer;
    /**
     * Replaced on every onPause, and cancelled both by the task itself and in onDestroy.
     */
    LogOutTimerTask logoutTimeTask;

    public Deps getDeps() {
        return this.deps;
    }

    public BaseAppCompatActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        subscriptions = new CompositeSubscription();
        mContext = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        AppApplication.getInstance().doFileLogInit();
        Log.i(TAG, BuildConfig.BASEURL + " ---- " +AppApplication.getInstance().BASEURL);
        // The component is rebuilt for each created activity, so its network module uses whatever
        // base URL the application holds at that moment.
        this.deps = DaggerDeps.builder().networkModule(new NetworkModule(AppApplication.getInstance().BASEURL))
                .appModule(new AppModule(AppApplication.from(this))).build();
        // Injection has to happen here, because onPause reads mSharedPService to schedule the
        // timer.
        this.deps.inject(this);
        AppApplication.getInstance().setLanguage();
        // The layout must be set before initViews, because ButterKnife binds against the inflated
        // views.
        setContentView(getLayoutId());
        initViews();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
        // Unbinding nulls the bound view fields. The base binding's second-call check throws if it
        // has already run.
        unbinder.unbind();
        logoutTimeTask.cancel();
        // After a pause that no resume followed, cancelling the timer also ends its thread.
        if (timer != null) timer.cancel();
    }

    private void initViews() {
        unbinder = ButterKnife.bind(this);

        // The toolbar binding is optional, so layouts without a toolbar leave it null.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> {
                onBackPressed();
            });
        }
    }

    /**
     * With an icon, it sets a custom up indicator. With null, it instead toggles showing the home
     * affordance.
     */
    protected void setUpActionBar(Toolbar toolBar, Integer navigationIcon, boolean enableHome) {

        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enableHome);
            if (navigationIcon != null)
                getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
            else
                getSupportActionBar().setDisplayShowHomeEnabled(enableHome);
        }
    }

    protected void setUpActionBar(Toolbar toolBar) {

        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    public void move(Delay task) {
        // Default wait of 3000 ms, that is 3 seconds.
        move(task, 3000L);
    }

    /**
     * Each call starts its own thread, which sleeps and then posts the task to the UI thread. The
     * finally block makes the task run even if the sleep is interrupted.
     */
    public void move(Delay task, Long delay) {
        new Thread(() -> {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                runOnUiThread(() -> task.DoTask());
            }
        }).start();
    }

    protected void moveNext(Class<?> next) {
        moveNext(next, new Intent(this, next));
    }

    protected void moveNext(Class<?> next, Intent intent) {
        if (intent == null)
            intent = new Intent(this, next);
        // CLEAR_TOP finishes any activities above an existing instance of the target, and NEW_TASK
        // starts it in a new task when needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * @param type type -> true value shows yellow color message
     */
    public void showSnackMessage(View view, String msg, boolean type) {
        // Without a view, it falls back to a short Toast, and the color flag is ignored.
        if (view == null) {
            Toast.makeText(BaseAppCompatActivity.this, msg, Toast.LENGTH_SHORT).show();
        } else {
            final int txtColor;
            txtColor = type ? Color.YELLOW : Color.WHITE;
            Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
            // snackbar_text is the Material library's id for the snackbar's message view.
            TextView txtView = snackbar.getView().findViewById(R.id.snackbar_text);
            txtView.setTextColor(txtColor);
            txtView.setTextSize(20);
            txtView.setHeight(350);
            txtView.setGravity(Gravity.CENTER);
            snackbar.show();
        }
    }

    public void showProgress(final boolean show, final View mPager, final View mLoading) {
        // Both branches only swap visibility, so the result is the same on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            if (mPager != null) {
                mPager.setVisibility(show ? View.GONE : View.VISIBLE);
            }

            if (mLoading != null) {
                mLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        } else {
            // Simply show and hide the relevant UI components.
            if (mLoading != null) {
                mLoading.setVisibility(show ? View.VISIBLE : View.GONE);
            }

            if (mPager != null) {
                mPager.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here, so every selection goes to the superclass.
        switch (item.getItemId()) {
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(CharSequence title) {

        // The title is kept even when there is no action bar yet. Subclasses such as AboutActivity
        // call setUpActionBar first so that it is shown.
        mTitle = title;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(mTitle);
            toolbar.setTitleTextColor(Color.BLACK);
        }
    }

    /**
     * Timer runs this task on its own background thread, so sessionTimeOut and finish are called
     * off the UI thread.
     */
    private class LogOutTimerTask extends TimerTask {

        @Override
        public void run() {
            Log.d(TAG, "run: -- TIME OUT");
            FL.d(TAG, "run: -- TIME OUT");
            sessionTimeOut();
            // Cancels the task held in the field, which is this task when it was scheduled by the
            // latest onPause.
            logoutTimeTask.cancel();
            finish();
        }
    }

    protected abstract void sessionTimeOut();

    public long lastActivity;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        new Date().getTime();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cancelling stops the pending logout. Nulling the field makes the check in onDestroy skip
        // it.
        if (null != timer) {
            timer.cancel();
            Log.d(TAG, "onResume: cancel timer");
            FL.d(TAG, "onResume: cancel timer");
            timer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The delay is in milliseconds, as Timer.schedule expects, and falls back to the IConstant
        // default when the preference is unset.
        long iDelay = mSharedPService.getLong(KEY_PREF_TIME_OUT, IConstant.instance().KEY_DEFAULT_TIME_OUT);
        // A new Timer, with its own thread, is created on every pause. Only the next onResume or
        // onDestroy cancels it.
        timer = new Timer();
        Log.d(TAG, "onPause: Invoking logout timer");
        FL.d(TAG, "onPause: Invoking logout timer");
        logoutTimeTask = new LogOutTimerTask();
        timer.schedule(logoutTimeTask, iDelay);
    }

    /**
     * Opens MainActivity with the appointment QR extra, clearing any activities above an existing
     * MainActivity.
     */
    public void moveToMain() {
            Log.d(TAG, "onResume: -- TIME OUT");
        FL.i(TAG, "TIME OUT");
            Intent qrIntent = new Intent(mContext, MainActivity.class);
            qrIntent.putExtra(IConstant.TAG_QR_FOR, IConstant.TAG_VALUE_QR_FOR_APPOINTEMENT);
            moveNext(MainActivity.class, qrIntent);

    }

    /**
     * Callback run on the UI thread by move once the delay has passed.
     */
    public interface Delay {
        void DoTask();
    }
}
