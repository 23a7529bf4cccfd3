/*
 * Adds the minimum-version check to the base availability test, after the network checks pass.
 */
package org.welsalor.base.ads;

import android.app.Activity;

public abstract class TimedAdProvider extends AdProvider {
    @Override
    public boolean isAvailable(Activity activity) {
        return super.isAvailable(activity) && meetsMinVersion();
    }
}
