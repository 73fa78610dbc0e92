/*
 * Dagger factory that takes a Retrofit from its provider on each get and has NetworkModule create
 * the NetworkService proxy from it.
 */
package com.ralsaria.samparkasampada.module;

import com.ralsaria.samparkasampada.networking.service.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory: each get calls NetworkModule.providesNetworkService with the values of its
 * providers.
 */
public final class NetworkModule_ProvidesNetworkServiceFactory implements Factory<NetworkService> {
  private final NetworkModule module;

  /**
   * Queried on every get, so the proxy's calls run on whichever Retrofit, and thus OkHttpClient,
   * the provider returns at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesNetworkServiceFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkService get() {
    // A null from the module would throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesNetworkService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkService> create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesNetworkServiceFactory(
        module, retrofitProvider);
  }
}
