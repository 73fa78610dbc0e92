/*
 * Dagger injector for BaseAppCompatActivity. It holds providers for CommonService and
 * SharedPreferencesService, and injectMembers assigns one value from each provider to the matching
 * public @Inject field. Deps.inject relies on this for every activity built on the base class.
 */
package com.ralsaria.samparkasampada.activity;

import com.ralsaria.samparkasampada.networking.service.CommonService;
import com.ralsaria.samparkasampada.networking.service.SharedPreferencesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAppCompatActivity_MembersInjector
    implements MembersInjector<BaseAppCompatActivity> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<SharedPreferencesService> mSharedPServiceProvider;

  public BaseAppCompatActivity_MembersInjector(
      Provider<CommonService> commonServiceProvider,
      Provider<SharedPreferencesService> mSharedPServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.mSharedPServiceProvider = mSharedPServiceProvider;
  }

  /**
   * Static factory that does the same work as the constructor.
   */
  public static MembersInjector<BaseAppCompatActivity> create(
      Provider<CommonService> commonServiceProvider,
      Provider<SharedPreferencesService> mSharedPServiceProvider) {
    return new BaseAppCompatActivity_MembersInjector(
        commonServiceProvider, mSharedPServiceProvider);
  }

  @Override
  public void injectMembers(BaseAppCompatActivity instance) {
    // Fails fast with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so instance reuse depends on how those providers are
    // scoped.
    instance.commonService = commonServiceProvider.get();
    instance.mSharedPService = mSharedPServiceProvider.get();
  }
}
