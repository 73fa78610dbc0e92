/*
 * Dagger factory that asks its application provider for the Application on each get. It has
 * AppModule open the preferences file from that Application and fails if the module returns null.
 */
package com.ralsaria.samparkasampada.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: each get calls AppModule.providesSharedPreferences with the values of its
 * providers.
 */
public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Asked again on every get, so no Application is held until get is first called.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesSharedPreferencesFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Android hands back the same SharedPreferences object for the same name within a process, so
    // repeated gets share one file's state.
    return Preconditions.checkNotNull(
        module.providesSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(
        module, applicationProvider);
  }
}
