package org.alvanex.base;

/**
 * Implemented by the Application: the core step runs first, then the modules.
 */
public interface AppInitCallback {
    void initCore();

    void initModules();
}
