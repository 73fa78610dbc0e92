/*
 * Declares the Dagger component that DaggerDeps implements, listing the two modules it draws from
 * and one inject method per target type. Calls resolve by the argument's declared type, so a
 * MainActivity typed as Activity selects the Activity overload.
 */
package com.ralsaria.samparkasampada.deps;

import android.app.Activity;

import com.ralsaria.samparkasampada.activity.BaseAppCompatActivity;
import com.ralsaria.samparkasampada.activity.MainActivity;
import com.ralsaria.samparkasampada.manager.AppApplication;
import com.ralsaria.samparkasampada.module.AppModule;
import com.ralsaria.samparkasampada.module.NetworkModule;
import com.ralsaria.samparkasampada.networking.service.CommonService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules={NetworkModule.class, AppModule.class})
public interface Deps {
    void inject(MainActivity activity);

    void inject(BaseAppCompatActivity activity);

    void inject(Activity activity);

    void inject(AppApplication activity);

    void inject(CommonService commonService);
}
