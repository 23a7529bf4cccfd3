package org.welsalor.base.ads;

import android.app.Activity;

import org.welsalor.base.view.BannerListener;

/**
 * Reacts to a banner click: logs it, notifies the network's callbacks, sends an analytics event
 * and records the click network.
 */
class BannerClickListener implements BannerListener {
    final BannerHolder handle;
    final Activity activity;
    BannerClickListener(BannerHolder bannerHandle, Activity a) {
        handle = bannerHandle;
        activity = a;
    }
    @Override
    public void onBannerClick() {
        handle.provider.log("click ad");
        handle.provider.network.notifyCallbacks();
        // "from" is need_offers when the activity's simple class name is ShowAdsActivity, ignoring
        // case; otherwise it is normal.
        org.alvanex.base.ActivityHelper.getInstance().logEvent("click_ads_banner", "name", AdsManager.getInstance().getBannerName()
                , "from", "ShowAdsActivity".equalsIgnoreCase(activity.getClass().getSimpleName()) ? "need_offers" : "normal");
        AdsManager.getInstance().recordBannerClick();
    }
}
