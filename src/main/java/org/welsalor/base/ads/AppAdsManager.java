/*
 * Sets up the app's ad manager. The constructor gives the banner, interstitial and offers
 * providers an EmptyAdProvider network, the context and fresh name lists. It then marks itself
 * initialized and becomes the shared instance. Whether ads are enabled is read from BaseConfig on
 * each call.
 */
package org.welsalor.base.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import org.alvanex.base.BaseConfig;

/**
 * The app's ads: every slot is on the empty network; ads show only when the config enables them.
 */
public class AppAdsManager extends AdsManager {

    public AppAdsManager(Context context) {
        bannerAds = setUp(new BannerAdsProvider(), context);
        bannerAds.handler = new Handler(Looper.getMainLooper());
        interstitialAds = setUp(new InterstitialAdProvider(), context);
        offersAds = setUp(new OffersAdProvider(), context);
        initialized = true;
        // This is set last, so the instance is published only after every provider is set up.
        instance = this;
    }

    private static <T extends AdProvider> T setUp(T provider, Context context) {
        provider.network = new EmptyAdProvider();
        provider.context = context;
        provider.shownNames = new ArrayList<>();
        provider.offeredNames = new ArrayList<>();
        return provider;
    }

    @Override
    public boolean isLoadingOffers() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return BaseConfig.getInstance().isAdsEnabled();
    }

    @Override
    protected boolean isReadyForInit() {
        // True from the end of the constructor on.
        return initialized;
    }
}
