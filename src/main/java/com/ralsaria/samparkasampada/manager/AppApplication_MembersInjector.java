/*
 * Sets the application's preferences service field from a Dagger provider; the static create and
 * the constructor build the same injector.
 */
package com.ralsaria.samparkasampada.manager;

import com.ralsaria.samparkasampada.networking.service.SharedPreferencesService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector: fills mSharedPService on the application from the given provider.
 */
public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  /**
   * Queried once per injectMembers call, never at construction.
   */
  private final Provider<SharedPreferencesService> mSharedPServiceProvider;

  public AppApplication_MembersInjector(
      Provider<SharedPreferencesService> mSharedPServiceProvider) {
    this.mSharedPServiceProvider = mSharedPServiceProvider;
  }

  public static MembersInjector<AppApplication> create(
      Provider<SharedPreferencesService> mSharedPServiceProvider) {
    return new AppApplication_MembersInjector(mSharedPServiceProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // Fails fast with a NullPointerException instead of assigning into nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites the field on each call; whether repeated calls give the same instance depends on
    // the provider.
    instance.mSharedPService = mSharedPServiceProvider.get();
  }
}
