package com.ralsaria.samparkasampada.manager;

import android.app.Application;
import android.content.Context;

import com.ralsaria.samparkasampada.BuildConfig;
import com.ralsaria.samparkasampada.IConstant;
import com.ralsaria.samparkasampada.deps.DaggerDeps;
import com.ralsaria.samparkasampada.logs.FL;
import com.ralsaria.samparkasampada.logs.LogFileFormatter;
import com.ralsaria.samparkasampada.module.AppModule;
import com.ralsaria.samparkasampada.module.NetworkModule;
import com.ralsaria.samparkasampada.networking.service.SharedKey;
import com.ralsaria.samparkasampada.networking.service.SharedPreferencesService;

import java.io.File;

import javax.inject.Inject;

/**
 * The app's Application: keeps its instance for the static accessors, gets its preferences
 * service from the Dagger graph, and sets up the file log and the stored language.
 */
public class AppApplication extends Application implements SharedKey {
    private static AppApplication instance;

    /**
     * This is read once, in onCreate, to build the network module. A change after that doesn't
     * reach the Retrofit already provided.
     */
    public String BASEURL = BuildConfig.BASEURL;

    @Inject
    public SharedPreferencesService mSharedPService;

    public static AppApplication getInstance() {
        return instance;
    }

    public static AppApplication from(Context context) {
        // The cast works only while the manifest names AppApplication as the application class.
        // Otherwise it throws ClassCastException.
        return (AppApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        // The graph must be built before setLanguage, because getLanguage reads mSharedPService,
        // which stays null until inject runs.
        DaggerDeps.builder().networkModule(new NetworkModule(BASEURL))
                .appModule(new AppModule(this)).build().inject(this);
        doFileLogInit();
        setLanguage();
    }

    /**
     * Points FL at the app's log folder; calling it again only sets the same folder again.
     */
    public void doFileLogInit() {
        FL.init(new File(getFilesDir(), "logs"), new LogFileFormatter());
    }

    public void setLanguage() {
        IConstant.instance().changeLocale(this, getLanguage());
    }

    public Context getContext() {
        return this;
    }

    /**
     * This returns STRING_DEFAULT when no language has been stored. The two getters below fall
     * back the same way.
     */
    public String getLanguage() {
        return mSharedPService.getString(KEY_STRING_LANGUAGE, STRING_DEFAULT);
    }

    public String getPushNotificationId() {
        return mSharedPService.getString(KEY_STRING_PUSH_NOTIFICATION_ID, STRING_DEFAULT);
    }

    public String getGateId() {
        return mSharedPService.getString(KEY_STRING_GATE_ID, STRING_DEFAULT);
    }
}
