/*
 * Dagger factory that, on each get, pulls the logging interceptor, language interceptor, cache and
 * TLS socket factory from four providers. It has NetworkModule assemble a new OkHttpClient from
 * them. It holds no client itself, so two get calls yield two clients, each pulling its
 * dependencies anew.
 */
package com.ralsaria.samparkasampada.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory: each get calls NetworkModule.provideOkHttpClient with the values of its
 * providers.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The four providers are consulted only inside get, in the order they are listed there.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.cacheProvider = cacheProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order must match provideOkHttpClient(logging, interceptor, cache, socketFactory). A
    // failure in the module's trust setup surfaces here as an IllegalStateException, and a null
    // result as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            httpLoggingInterceptorProvider.get(),
            interceptorProvider.get(),
            cacheProvider.get(),
            sslSocketFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, httpLoggingInterceptorProvider, interceptorProvider, cacheProvider, sslSocketFactoryProvider);
  }
}
