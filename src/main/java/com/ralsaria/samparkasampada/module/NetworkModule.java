/*
 * Dagger module that builds the app's HTTP stack from one base URL. A Gson converter and an OkHttp
 * client feed Retrofit, which turns the NetworkService interface into a callable object. The
 * client runs the language interceptor, then body logging, caches responses on disk and trusts the
 * platform's default certificate store.
 */
package com.ralsaria.samparkasampada.module;

import android.app.Application;

import com.google.gson.Gson;
import com.ralsaria.samparkasampada.networking.service.NetworkService;
import com.ralsaria.samparkasampada.networking.service.SharedKey;
import com.ralsaria.samparkasampada.networking.service.SharedPreferencesService;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the HTTP stack on the base URL: Gson, OkHttp with its interceptors and cache, Retrofit
 * and the NetworkService made from it. Building it makes no call.
 */
@Module
public class NetworkModule {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most the HTTP response cache may use on disk.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so this value must keep its
     * trailing slash.
     */
    private final String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // BODY logs request and response lines, headers and full bodies.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    /**
     * Sends the stored language as Accept-Language with every request.
     */
    @Provides
    @Singleton
    Interceptor provideInterceptor(SharedPreferencesService sharedPreferencesService) {
        // The language is read from preferences on each request, so a change applies to the next
        // call without rebuilding the client; header replaces any Accept-Language already set
        // rather than adding a second one.
        return chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept-Language", sharedPreferencesService.getString(
                        SharedKey.KEY_STRING_LANGUAGE, SharedKey.STRING_DEFAULT))
                .build());
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(Application application) {
        // Stored in an "http" folder under the app's cache directory, which the system may clear
        // when storage runs low.
        return new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    @Singleton
    SSLSocketFactory provideSSLSocketFactory() {
        // The platform's default TLS socket factory.
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, Interceptor interceptor,
                                     Cache cache, SSLSocketFactory sslSocketFactory) {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // Interceptors run in the order added, so the language interceptor goes first and the
            // logged request already carries Accept-Language. OkHttp needs the trust manager
            // matching the socket factory, taken here as the factory's first one cast to
            // X509TrustManager.
            return new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .addInterceptor(httpLoggingInterceptor)
                    .cache(cache)
                    .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagerFactory.getTrustManagers()[0])
                    .build();
        } catch (GeneralSecurityException e) {
            // The shown factory's get declares no checked exceptions, so a security failure is
            // rethrown unchecked and surfaces when the client is first requested.
            throw new IllegalStateException(e);
        }
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Gson converts request and response bodies both ways for every call made through this
        // Retrofit.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Singleton
    NetworkService providesNetworkService(Retrofit retrofit) {
        // Retrofit.create returns a proxy implementing NetworkService, whose methods run as calls
        // on this client.
        return retrofit.create(NetworkService.class);
    }
}
