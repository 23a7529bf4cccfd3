/*
 * Startup sequence: publish AppConfig, set up the shared modules, then create the CoreConfig
 * settings singleton.
 */
package com.galritec.dsdaily.core;

import com.galritec.dsdailyw.module.ModuleInitializer;

public class AppInitializer {

    public static void initialize() {
        AppConfig.setUp();
        ModuleInitializer.setUp();
        CoreConfig.ensureInstance();
    }
}
