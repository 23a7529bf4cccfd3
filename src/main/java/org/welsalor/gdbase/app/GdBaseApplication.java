package org.welsalor.gdbase.app;

import android.app.Application;

import org.alvanex.base.AppInitCallback;
import org.alvanex.base.Config;
import org.welsalor.base.ads.AppAdsManager;

/**
 * Makes the app's one Config object and its ads manager, then runs the app's core and module steps.
 */
public abstract class GdBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new Config(this);
        new AppAdsManager(this);
        if (this instanceof AppInitCallback) {
            AppInitCallback callback = (AppInitCallback) this;
            callback.initCore();
            callback.initModules();
        }
    }

    public abstract Class<?> getSplashActivity();
}
