package org.alvanex.base;

/**
 * An action that a guard or a dialog runs later.
 */
public abstract class Callback {
    public abstract void run();
}
