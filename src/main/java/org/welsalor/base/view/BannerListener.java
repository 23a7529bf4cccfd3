/*
 * Callback that BannerContainer calls when a touch on the banner begins.
 */
package org.welsalor.base.view;

public interface BannerListener {
    void onBannerClick();
}
