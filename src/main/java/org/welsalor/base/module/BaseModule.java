package org.welsalor.base.module;

import android.content.Context;

/**
 * A feature module: registered by the app's config, started by ModuleInitializer at app start.
 */
public abstract class BaseModule {
    public void init(Context context) {
    }
}
