package org.welsalor.base.ads;

import android.app.Activity;

/**
 * Interstitial provider that passes lifecycle and readiness calls straight to its network. Its
 * placement must contain "inters" for isActive to be true. Calls to these methods need the network
 * to be set first.
 */
public class InterstitialAdProvider extends AdProvider {

    public void onPause(Activity activity) {
        network.onPause(activity);
    }

    @Override
    protected boolean isActive() {
        return placement != null && placement.indexOf("inters") >= 0;
    }

    public boolean isInterstitialReady(Activity activity) {
        return network.isInterstitialReady(activity);
    }

    public boolean shouldLoad(Activity activity) {
        return network.shouldLoad(activity);
    }

    public boolean hasOffers(Activity activity) {
        return network.hasOffers(activity);
    }

    public boolean canShow(Activity a) {
        return network.canShow(a);
    }

    public void onDestroy(Activity activity) {
        network.onDestroy(activity);
    }

    public long getDelay(Activity a) {
        return network.getDelay(a);
    }

    public boolean isLoaded(Activity a) {
        return network.isLoaded(a);
    }

    public void setConfig(AdConfig config) {
        // Sets the config on the network, not on the provider.
        this.network.setConfig(config);
    }

    public void onResume(Activity activity) {
        network.onResume(activity);
    }

    public boolean isInterstitialCapable(Activity activity) {
        // The result depends only on whether the network implements the InterstitialCapable
        // marker, not on its state.
        return network instanceof InterstitialCapable;
    }

}
