/*
 * Builds the app's object graph. A Builder collects the two modules, the constructor wires every
 * provider once in initialize, and the inject overloads pass those providers to member injectors
 * that set fields on the application and activities. Providers wrapped in DoubleCheck create their
 * value on the first get and return that same instance after that, so the OkHttp client, Retrofit,
 * the network service and the common service are shared by all injections from one DaggerDeps.
 * Network objects are built in a chain: the preferences service feeds the interceptor, and the
 * client then combines logging, the interceptor, the cache and the SSL factory before Retrofit and
 * the services are built on top of it.
 */
package com.ralsaria.samparkasampada.deps;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.ralsaria.samparkasampada.activity.BaseAppCompatActivity;
import com.ralsaria.samparkasampada.activity.BaseAppCompatActivity_MembersInjector;
import com.ralsaria.samparkasampada.activity.MainActivity;
import com.ralsaria.samparkasampada.activity.MainActivity_MembersInjector;
import com.ralsaria.samparkasampada.manager.AppApplication;
import com.ralsaria.samparkasampada.manager.AppApplication_MembersInjector;
import com.ralsaria.samparkasampada.module.AppModule;
import com.ralsaria.samparkasampada.module.AppModule_ProvidesApplicationFactory;
import com.ralsaria.samparkasampada.module.AppModule_ProvidesCommonServiceFactory;
import com.ralsaria.samparkasampada.module.AppModule_ProvidesSharedPreferencesFactory;
import com.ralsaria.samparkasampada.module.NetworkModule;
import com.ralsaria.samparkasampada.module.NetworkModule_ProvideGsonFactory;
import com.ralsaria.samparkasampada.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.ralsaria.samparkasampada.module.NetworkModule_ProvideInterceptorFactory;
import com.ralsaria.samparkasampada.module.NetworkModule_ProvideOkHttpCacheFactory;
import com.ralsaria.samparkasampada.module.NetworkModule_ProvideOkHttpClientFactory;
import com.ralsaria.samparkasampada.module.NetworkModule_ProvideRetrofitFactory;
import com.ralsaria.samparkasampada.module.NetworkModule_ProvideSSLSocketFactoryFactory;
import com.ralsaria.samparkasampada.module.NetworkModule_ProvidesNetworkServiceFactory;
import com.ralsaria.samparkasampada.networking.service.CommonService;
import com.ralsaria.samparkasampada.networking.service.NetworkService;
import com.ralsaria.samparkasampada.networking.service.SharedPreferencesService;
import com.ralsaria.samparkasampada.networking.service.SharedPreferencesService_Factory;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerDeps implements Deps {
  private Provider<Application> providesApplicationProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private MembersInjector<AppApplication> appApplicationMembersInjector;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<Interceptor> provideInterceptorProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<NetworkService> providesNetworkServiceProvider;

  private Provider<CommonService> providesCommonServiceProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<BaseAppCompatActivity> baseAppCompatActivityMembersInjector;

  /**
   * This constructor is reachable only through Builder.build, which has already checked that both
   * modules are non-null.
   */
  private DaggerDeps(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory keeps the provider fields it is given when it is
   * created. Any field passed as an argument must be assigned above that point, or the factory
   * would hold null and fail on its first get.
   */
  private void initialize(final Builder builder) {
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvidesSharedPreferencesFactory.create(
                builder.appModule, providesApplicationProvider));
    // This provider is not wrapped in DoubleCheck, so it does not cache: each get goes back to the
    // factory, unlike the scoped providers around it.
    this.sharedPreferencesServiceProvider =
        SharedPreferencesService_Factory.create(providesSharedPreferencesProvider);
    // The application injector gets only the preferences service provider, so injecting
    // AppApplication does not touch any network objects.
    this.appApplicationMembersInjector =
        AppApplication_MembersInjector.create(sharedPreferencesServiceProvider);
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));
    // The interceptor takes the preferences service provider as input. This is the one place where
    // the network chain depends on stored preferences.
    this.provideInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideInterceptorFactory.create(
                builder.networkModule, sharedPreferencesServiceProvider));
    // The cache is built from the Application provider, so the application must come from the
    // module before any client exists.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpCacheFactory.create(
                builder.networkModule, providesApplicationProvider));
    this.provideSSLSocketFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideSSLSocketFactoryFactory.create(builder.networkModule));
    // Because all four input providers are memoized, this always combines the same logging
    // interceptor, interceptor, cache and SSL factory, and it yields one shared client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideHttpLoggingInterceptorProvider,
                provideInterceptorProvider,
                provideOkHttpCacheProvider,
                provideSSLSocketFactoryProvider));
    // Retrofit needs both the Gson and client providers, so it is assigned after both of them.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));
    this.providesNetworkServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesNetworkServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // The common service is assigned last among the providers because it needs the network
    // service, which sits at the end of the network chain, plus the preferences service.
    this.providesCommonServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvidesCommonServiceFactory.create(
                builder.appModule, providesNetworkServiceProvider, sharedPreferencesServiceProvider));
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(providesCommonServiceProvider, sharedPreferencesServiceProvider);
      this.baseAppCompatActivityMembersInjector =
              BaseAppCompatActivity_MembersInjector.create(providesCommonServiceProvider, sharedPreferencesServiceProvider);
  }

  /**
   * This uses a no-op injector, so nothing is set. An object whose declared type is plain Activity
   * gets no fields here, even if it is really a MainActivity, because Java chooses the overload
   * from the static type.
   */
  @Override
  public void inject(Activity activity) {
      MembersInjectors.<Activity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(AppApplication appApplication) {
    appApplicationMembersInjector.injectMembers(appApplication);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

    @Override
    public void inject(BaseAppCompatActivity baseAppCompatActivity) {
      baseAppCompatActivityMembersInjector.injectMembers(baseAppCompatActivity);
    }

    /**
     * This is also a no-op, so calling it leaves the CommonService unchanged.
     */
    @Override
    public void inject(CommonService commonService) {
        MembersInjectors.<CommonService>noOp().injectMembers(commonService);
    }


    /**
     * Neither module has a default, so both setters must be called before build.
     */
    public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * This throws IllegalStateException naming the canonical class of the first missing module,
     * checking AppModule before NetworkModule.
     */
    public Deps build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeps(this);
    }

    /**
     * checkNotNull rejects null as soon as it is passed, so the null check in build only catches a
     * module that was never set.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
