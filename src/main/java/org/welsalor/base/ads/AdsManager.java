/*
 * Abstract singleton in front of three ad providers: banner, interstitial and offers. A subclass
 * fills them in, and most public methods forward to them. Banner display goes through
 * tryShowBanner, which checks the subclass's isEnabled, the initialized flag and a non-2G
 * connection before asking the banner provider. The class also reads and writes settings and the
 * list of clicked banner networks through Config. The static instance must be assigned before
 * getInstance is called, and the provider fields before the forwarding methods run.
 */
package org.welsalor.base.ads;

import android.app.Activity;
import android.util.Log;

import org.alvanex.base.Config;

public abstract class AdsManager {
    protected static AdsManager instance;

    /**
     * Fails with a RuntimeException instead of returning null when no instance has been assigned.
     */
    public static AdsManager getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new RuntimeException("AdsManager instanceSuper not set");
    }

    /**
     * Must be true for isInitReady, and so for tryShowBanner, to pass.
     */
    protected boolean initialized;


    public abstract boolean isLoadingOffers();

    public abstract boolean isEnabled();

    protected abstract boolean isReadyForInit();

    //确认网络是否连接，是否允许2G广告
    public boolean isNetworkReady() {
        return !Config.getInstance().is2G() && Config.getInstance().isNetworkAvailable();
    }

    /**
     * Needs both the initialized flag and a non-2G connection. On failure it logs all three
     * inputs, for example Init:true,2G:true,Net:true when only the 2G check fails.
     */
    protected boolean isInitReady() {
        boolean ready = initialized && isNetworkReady();
        if (!ready) {
            logDebug("AdsManager not ready!! Init:" + initialized + ",2G:" + Config.getInstance().is2G() + ",Net:" + Config.getInstance().isNetworkAvailable());
        }
        return ready;
    }

    protected BannerAdsProvider bannerAds;

    protected InterstitialAdProvider interstitialAds;

    protected OffersAdProvider offersAds;

    /**
     * Forwards to offersAds.showOffers, which either starts the offers activity or notifies the
     * network, depending on isLoadingOffers.
     */
    public void onAppStart(Activity activity) {
        offersAds.showOffers(activity);
    }

    public void logDebug(String msg) {
        // Writes under the tag ADS only when ActivityHelper is in debug mode or Config has logging
        // enabled; otherwise the message is dropped.
        if (org.alvanex.base.ActivityHelper.getInstance().isDebug() || Config.getInstance().isLogEnabled()) {
            Log.d("ADS", msg);
        }
    }

    public void onOffersRewarded(Activity a, int offers) {
        // Adds to the mock_offer setting or the my_offers setting, chosen by isLoadingOffers.
        offersAds.addOffers(a, offers);
    }

    public void putInt(String key, int value) {
        Config.getInstance().putInt(key, value);
    }

    public int getInt(String key, int defVal) {
        return Config.getInstance().getInt(key, defVal);
    }

    public void putBoolean(String key, boolean value) {
        Config.getInstance().putBoolean(key, value);
    }

    public void addInterstitialCallback(AdCallback cb) {
        interstitialAds.addCallback(cb);
    }

    public void removeInterstitialCallback(AdCallback cb) {
        interstitialAds.removeCallback(cb);
    }

    public boolean isInterstitialAvailable(Activity activity) {
        return interstitialAds.isAvailable(activity);
    }

    public boolean canShowBanner(Activity activity) {
        // Answers from the interstitial provider's shouldLoad, which passes straight through to
        // its network.
        return interstitialAds.shouldLoad(activity);
    }

    public boolean hasInterstitial() {
        return interstitialAds.isActive();
    }

    public boolean isInterstitialLoaded(Activity a) {
        return interstitialAds.isLoaded(a);
    }

    public long getInterstitialDelay(Activity a) {
        return interstitialAds.getDelay(a);
    }

    public void showBannerIfReady(Activity activity) {
        // The false path of tryShowBanner may already have hidden the container, so nothing more
        // is needed here.
        if (tryShowBanner(activity)) {
            bannerAds.showBanner(activity);
        }
    }

    /**
     * Three outcomes. If not enabled or not ready, it returns false and leaves the banner alone.
     * If ready but the banner is unavailable, it hides banner_container and returns false. If all
     * checks pass, it returns true without showing anything itself.
     */
    public boolean tryShowBanner(Activity activity) {
        boolean show = false;
        if (isEnabled() && isInitReady()) {
            if (bannerAds.isAvailable(activity)) {
                show = true;
            } else {
                bannerAds.hideBanner(activity);
            }
        }
        return show;
    }

    public boolean canLoadBanner(Activity activity) {
        return interstitialAds.hasOffers(activity);
    }

    public boolean isBannerVisible() {
        return bannerAds.isActive();
    }

    public boolean isOffersEnabled() {
        return offersAds.isActive();
    }

    public boolean isOffersReady(Activity activity) {
        return offersAds.isAvailable(activity);
    }

    public boolean canShowInterstitialAd(Activity a) {
        return interstitialAds.canShow(a);
    }

    /**
     * These three hooks forward to the interstitial provider's resume, pause and destroy hooks, in
     * that order.
     */
    public void onBannerCreate(Activity activity) {
        interstitialAds.onResume(activity);
    }

    public void onOffersShow(Activity activity) {
        interstitialAds.onPause(activity);
    }

    public void onInterstitialShow(Activity activity) {
        interstitialAds.onDestroy(activity);
    }

    /**
     * Keeps a space-separated list of clicked network types in the banner_click_key setting. The
     * list is cleared once it holds as many names as the banner provider's remaining count.
     */
    public void recordBannerClick() {
        String shownNetwork = bannerAds.getNetworkName();
        String key = "banner_click_key";
        String clickedNetworks = Config.getInstance().getString(key, "");
        // This is a substring match, so a type contained in a name already listed counts as
        // clicked, and the setting is left unchanged.
        if (!clickedNetworks.contains(shownNetwork)) {
            if (clickedNetworks.length() > 0) {
                clickedNetworks += " ";
            }
            clickedNetworks += shownNetwork;
            // Example: stored "a" and shown "b" give "a b", which is two names. If
            // getRemainingCount is 2 (3 offered, 1 shown), an empty list is stored; if it is 3, "a
            // b" is stored.
            int bannersCount = clickedNetworks.split(" ").length;
            if (bannersCount >= bannerAds.getRemainingCount()) {
                clickedNetworks = "";
            }
            Config.getInstance().putString(key, clickedNetworks);
        }
    }

    public boolean isOffersLoaded() {
        return bannerAds.hasCommentPlacement();
    }

    public boolean canShowOffers(Activity activity) {
        return interstitialAds.isInterstitialReady(activity);
    }

    public boolean canShowOffersAd(Activity activity) {
        return interstitialAds.isInterstitialCapable(activity);
    }

    public int getOffersCount(Activity activity) {
        return offersAds.getOffersTotal(activity);
    }

    public String getOffersName() {
        return interstitialAds.getAdsName();
    }

    public String getBannerName() {
        return bannerAds.getAdsName();
    }

    public void addBannerCallback(AdCallback cb) {
        bannerAds.addCallback(cb);
    }

    public void removeBannerCallback(AdCallback cb) {
        bannerAds.removeCallback(cb);
    }

    public void setConfig(AdConfig config) {
        // Only the interstitial provider's network receives the config.
        interstitialAds.setConfig(config);
    }

}
