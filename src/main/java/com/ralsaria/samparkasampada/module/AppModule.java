/*
 * Dagger module that hands the graph the application object given to its constructor and the
 * private preferences file named after the application id. It also supplies a CommonService wired
 * from the network and preferences services.
 */
package com.ralsaria.samparkasampada.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralsaria.samparkasampada.BuildConfig;
import com.ralsaria.samparkasampada.manager.AppApplication;
import com.ralsaria.samparkasampada.networking.service.CommonService;
import com.ralsaria.samparkasampada.networking.service.NetworkService;
import com.ralsaria.samparkasampada.networking.service.SharedPreferencesService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application, its preferences and the CommonService built on them.
 */
@Module
public class AppModule {
    /**
     * Held for the module's life and returned as the plain Application type.
     */
    private final AppApplication application;

    public AppModule(AppApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Application application) {
        // MODE_PRIVATE keeps the file readable only by this app; every caller asking for this name
        // gets the same preferences file.
        return application.getSharedPreferences(BuildConfig.APPLICATION_ID, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    CommonService providesCommonService(NetworkService networkService,
                                        SharedPreferencesService sharedPreferencesService) {
        // Both services come from the graph; NetworkService is supplied by NetworkModule.
        return new CommonService(networkService, sharedPreferencesService);
    }
}
