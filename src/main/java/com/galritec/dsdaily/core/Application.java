/*
 * Application class that answers the base application's init callbacks. Module init gets the
 * application context, core init runs the AppInitializer sequence, and the splash getter returns
 * null, meaning no splash screen.
 */
package com.galritec.dsdaily.core;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.galritec.dsdailyw.module.ModuleInitializer;

import org.alvanex.base.AppInitCallback;
import org.welsalor.gdbase.app.GdBaseApplication;

public class Application extends GdBaseApplication implements AppInitCallback {

    @Override
    public void initModules() {
        ModuleInitializer.getInstance().init(getApplicationContext());
    }

    @Override
    public void initCore() {
        /* Initialize app with essential configurations */
        AppInitializer.initialize();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, before code from secondary dex files is loaded.
        MultiDex.install(this);
    }

    @Override
    public Class<?> getSplashActivity() {
        return null;
    }

}
