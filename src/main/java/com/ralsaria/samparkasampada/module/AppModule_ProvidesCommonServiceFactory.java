/*
 * Dagger factory that pulls a NetworkService and a SharedPreferencesService from its providers on
 * each get. It passes them to AppModule to build a CommonService. It stores no result, so two get
 * calls build two services.
 */
package com.ralsaria.samparkasampada.module;

import com.ralsaria.samparkasampada.networking.service.CommonService;
import com.ralsaria.samparkasampada.networking.service.NetworkService;
import com.ralsaria.samparkasampada.networking.service.SharedPreferencesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory: each get calls AppModule.providesCommonService with the values of its providers.
 */
public final class AppModule_ProvidesCommonServiceFactory implements Factory<CommonService> {
  private final AppModule module;

  /**
   * Queried first on each get, before the preferences provider, because Java evaluates arguments
   * left to right.
   */
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public AppModule_ProvidesCommonServiceFactory(
      AppModule module,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  @Override
  public CommonService get() {
    // Argument order matches providesCommonService(network, preferences); a null from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesCommonService(
            networkServiceProvider.get(),
            sharedPreferencesServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the module and providers in the same order.
   */
  public static Factory<CommonService> create(
      AppModule module,
      Provider<NetworkService> networkServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new AppModule_ProvidesCommonServiceFactory(
        module, networkServiceProvider, sharedPreferencesServiceProvider);
  }
}
