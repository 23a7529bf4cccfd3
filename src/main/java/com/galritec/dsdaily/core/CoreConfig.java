/*
 * Settings singleton, created lazily and stored in the inherited appSettings and baseSettings
 * fields. Later ensureInstance calls do nothing, and clearState has no state to clear.
 */
package com.galritec.dsdaily.core;

import com.galritec.dsdailyw.core.AppSettings;

public class CoreConfig extends AppSettings {

    private static CoreConfig instance;

    public static void ensureInstance() {
        if (instance == null) {
            instance = new CoreConfig();
            appSettings = instance;
            baseSettings = instance;
        }
    }

    @Override
    protected void clearState() {
    }
}
