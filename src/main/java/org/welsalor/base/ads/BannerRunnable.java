/*
 * Runs BannerHolder.handleButtons for an activity once the delay posted by handleBanner has
 * passed.
 */
package org.welsalor.base.ads;

import android.app.Activity;

class BannerRunnable implements Runnable {
    final BannerHolder handle;
    final Activity activity;
    BannerRunnable(BannerHolder bannerHandle, Activity a) {
        handle = bannerHandle;
        activity = a;
    }
    public void run() {
        handle.handleButtons(activity);
    }
}
