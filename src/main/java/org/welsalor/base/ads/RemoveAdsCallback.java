/*
 * Runs after the remove-ads offer succeeds: it stores the hidden preference and hides this
 * activity's banner container.
 */
package org.welsalor.base.ads;

import org.alvanex.base.OfferCallback;

class RemoveAdsCallback extends OfferCallback {
    final RemoveAdsClickListener handle;
    RemoveAdsCallback(RemoveAdsClickListener removeAdsClickListener) {
        handle = removeAdsClickListener;
    }
    @Override
    public void onSuccess() {
        handle.handle.provider.setHidden(true);
        handle.handle.provider.hideBanner(handle.activity);
    }
}
