/*
 * Dagger factory that asks the module for the platform's default SSLSocketFactory on each get.
 */
package com.ralsaria.samparkasampada.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.SSLSocketFactory;

/**
 * Dagger factory: each get calls NetworkModule.provideSSLSocketFactory.
 */
public final class NetworkModule_ProvideSSLSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideSSLSocketFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SSLSocketFactory get() {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSSLSocketFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SSLSocketFactory> create(NetworkModule module) {
    return new NetworkModule_ProvideSSLSocketFactoryFactory(module);
  }
}
