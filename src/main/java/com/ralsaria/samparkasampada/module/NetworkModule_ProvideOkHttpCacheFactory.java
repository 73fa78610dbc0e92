/*
 * Dagger factory that fetches the Application from its provider on each get. It has NetworkModule
 * create an OkHttp Cache in that application's cache folder.
 */
package com.ralsaria.samparkasampada.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Dagger factory: each get calls NetworkModule.provideOkHttpCache with the values of its
 * providers.
 */
public final class NetworkModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  /**
   * Asked on every get for the Application whose cache directory holds the "http" folder.
   */
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(
      NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Each get opens a new Cache object on the same folder, and OkHttp expects only one Cache to
    // use a directory at a time.
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(
        module, applicationProvider);
  }
}
