/*
 * Supplies SharedPreferencesService instances through Dagger's Factory interface, building each
 * service from whatever SharedPreferences the provider returns at that moment.
 */
package com.ralsaria.samparkasampada.networking.service;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesService_Factory implements Factory<SharedPreferencesService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesService_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Every call constructs a fresh service, so sharing one instance depends on how this factory is
   * used.
   */
  @Override
  public SharedPreferencesService get() {
    return new SharedPreferencesService(sharedPreferencesProvider.get());
  }

  public static Factory<SharedPreferencesService> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesService_Factory(sharedPreferencesProvider);
  }
}
