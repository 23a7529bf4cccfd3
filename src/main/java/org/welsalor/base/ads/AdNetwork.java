package org.welsalor.base.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Default behaviour for one ad network. It starts enabled, is always ready, builds no view and
 * reports no offers, counts or delay.
 */
public abstract class AdNetwork implements BannerCapable, ListenerCapable {
    protected boolean enabled = true;
    /**
     * A list rather than a set keeps callbacks in registration order. addCallback stops equal
     * entries from being added twice.
     */
    private List<AdCallback> callbacks = new ArrayList<>();
    private AdConfig config;

    public void addCallback(AdCallback cb) {
        if (callbacks.indexOf(cb) < 0) {
            callbacks.add(cb);
        }
    }

    public void setConfig(AdConfig config) {
        this.config = config;
    }

    /**
     * Returning null makes BannerHolder give the network the container through onContainerAttached
     * instead of adding a view.
     */
    public View createView(Activity activity) {
        return null;
    }

    public abstract String getName();

    public abstract String getType();

    public void onActivityStart(Activity a, int offers) { }

    public boolean isEnabledFor(Activity activity) {
        return enabled;
    }

    public void removeCallback(AdCallback cb) {
        callbacks.remove(cb);
    }

    public void onViewAttached(Activity activity, View view) { }

    public void onContainerAttached(Activity activity, ViewGroup v) { }

    protected void notifyCallbacks() {
        // A callback must not add or remove callbacks from inside onAdEvent, because the ArrayList
        // iterator would then throw ConcurrentModificationException.
        for (AdCallback cb : callbacks) {
            cb.onAdEvent();
        }
    }

    public boolean isReady() {
        return true;
    }

    public boolean shouldLoad(Activity activity) { return true; }

    public boolean canShow(Activity activity) { return true; }

    public boolean hasOffers(Activity activity) { return false; }

    /**
     * MATCH_PARENT and WRAP_CONTENT are used by BannerHolder as the width and height of the
     * banner's layout params.
     */
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean isLoaded(Activity a) { return false; }

    public boolean isInterstitialReady(Activity activity) { return false; }

    public long getDelay(Activity a) { return 0; }

    public void onPause(Activity a) {}

    public void onResume(Activity a) {}

    public void onDestroy(Activity activity) { }

    public int getCount(Activity a) { return 0; }

    public void onShown(Activity activity) { }
}
