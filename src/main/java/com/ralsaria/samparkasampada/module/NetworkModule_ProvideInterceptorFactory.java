/*
 * Dagger factory that takes a SharedPreferencesService from its provider on each get. It has
 * NetworkModule wrap that service in an interceptor that stamps Accept-Language on requests.
 */
package com.ralsaria.samparkasampada.module;

import com.ralsaria.samparkasampada.networking.service.SharedPreferencesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Dagger factory: each get calls NetworkModule.provideInterceptor with the values of its
 * providers.
 */
public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * Queried at get time, not at construction; the resulting interceptor keeps the service it got
   * and reads the language from it on every request.
   */
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public NetworkModule_ProvideInterceptorFactory(
      NetworkModule module,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.module = module;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  @Override
  public Interceptor get() {
    // checkNotNull enforces that a non-@Nullable provides method never hands back null.
    return Preconditions.checkNotNull(
        module.provideInterceptor(
            sharedPreferencesServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      NetworkModule module,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new NetworkModule_ProvideInterceptorFactory(
        module, sharedPreferencesServiceProvider);
  }
}
