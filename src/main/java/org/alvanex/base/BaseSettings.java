package org.alvanex.base;

/**
 * Base of the app's settings object.
 */
public abstract class BaseSettings {
    protected static BaseSettings baseSettings;

    public static BaseSettings getBaseSettings() {
        return baseSettings;
    }

    protected abstract void clearState();
}
