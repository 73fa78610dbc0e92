package com.ralsaria.samparkasampada.activity;

import com.ralsaria.samparkasampada.networking.service.CommonService;
import com.ralsaria.samparkasampada.networking.service.SharedPreferencesService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for the main screen: it declares no injected fields of its own, so the base
 * activity's injector fills commonService and mSharedPService.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseAppCompatActivity> supertypeInjector;

  public MainActivity_MembersInjector(MembersInjector<BaseAppCompatActivity> supertypeInjector) {
    this.supertypeInjector = supertypeInjector;
  }

  /**
   * Both providers pass straight through to the base activity's injector. This class adds none of
   * its own.
   */
  public static MembersInjector<MainActivity> create(
      Provider<CommonService> commonServiceProvider,
      Provider<SharedPreferencesService> mSharedPServiceProvider) {
    return new MainActivity_MembersInjector(
        BaseAppCompatActivity_MembersInjector.create(commonServiceProvider, mSharedPServiceProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // All injection is delegated to the base activity's injector, so commonService and
    // mSharedPService are the only fields it sets.
    supertypeInjector.injectMembers(instance);
  }
}
