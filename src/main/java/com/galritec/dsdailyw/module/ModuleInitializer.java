/*
 * Holds the app's modules, copied from BaseAppConfig by setUp, and starts them: init passes the
 * context to each module in list order. getInstance returns null until setUp has run.
 */
package com.galritec.dsdailyw.module;

import android.content.Context;

import com.galritec.dsdailyw.core.BaseAppConfig;

import java.util.ArrayList;
import java.util.List;

import org.welsalor.base.module.BaseModule;

/**
 * Starts the modules that the app's config registered.
 */
public class ModuleInitializer {
    private static ModuleInitializer instance;
    private final List<BaseModule> modules;

    private ModuleInitializer(List<BaseModule> modules) {
        this.modules = new ArrayList<>(modules);
    }

    public static void setUp() {
        instance = new ModuleInitializer(BaseAppConfig.getInstance().getModules());
    }

    public static ModuleInitializer getInstance() {
        return instance;
    }

    /**
     * Returns the held list itself, so changes made through it change what init starts.
     */
    public List<BaseModule> getModules() {
        return modules;
    }

    public void init(Context context) {
        for (BaseModule module : modules) {
            module.init(context);
        }
    }
}
