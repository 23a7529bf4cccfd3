/*
 * Handles the remove-ads button: it logs the tap, then asks the offer feature to require its
 * condition, passing 20 and a RemoveAdsCallback.
 */
package org.welsalor.base.ads;

import android.app.Activity;
import android.view.View;

import org.welsalor.ads.R;

class RemoveAdsClickListener implements View.OnClickListener {
    final BannerHolder handle;
    final Activity activity;
    RemoveAdsClickListener(BannerHolder bannerHandle, Activity a) {
        handle = bannerHandle;
        activity = a;
    }
    public void onClick(View view) {
        org.alvanex.base.ActivityHelper.getInstance().logEvent("remove_ads_banner", "from", "banner");
        org.alvanex.base.ActivityHelper.getInstance().getOfferFeature(R.string.remove_ads_setting, "need_offer_remove_ads")
                .require(activity, 20, new RemoveAdsCallback(this));
    }
}
