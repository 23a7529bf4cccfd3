/*
 * Placeholder network: since isEnabledFor returns false, AdProvider.isAvailable is false for any
 * provider using it.
 */
package org.welsalor.base.ads;

import android.app.Activity;

public class EmptyAdProvider extends AdNetwork {

    @Override
    public String getName() {
        return "EMPTY_ADS";
    }

    @Override
    public boolean isEnabledFor(Activity activity) {
        return false;
    }

    @Override
    public String getType() {
        return "empty";
    }
}
