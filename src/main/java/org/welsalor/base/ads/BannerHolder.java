/*
 * Builds the banner for one activity. The first handleBanner call on an empty banner_layout asks
 * the network for a view, attaches it or hands over the container, wires up click reporting and
 * records the banner time. For BannerTimed networks it also shows the container and, 2.5 seconds
 * later, sets up the remove-ads button in handleButtons through the provider's handler and
 * BannerRunnable. The activity is held weakly, so calls made after it is collected do nothing.
 */
package org.welsalor.base.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

import org.welsalor.ads.R;
import org.alvanex.base.Config;
import org.welsalor.base.view.BannerContainer;

class BannerHolder implements AdCallback {
    final BannerAdsProvider provider;
    private WeakReference<Activity> activityRef;

    public BannerHolder(BannerAdsProvider bannerAdsProvider, Activity activity) {
        provider = bannerAdsProvider;
        activityRef = new WeakReference<Activity>(activity);
    }

    public void handleBanner() {
        provider.log("Handle Banner " + provider.network);
        Activity activity = activityRef.get();
        if (activity != null) {
            ViewGroup container = activity.findViewById(R.id.banner_container);
            // Without banner_container nothing is built. When the container exists, banner_layout
            // must exist too, or getChildCount throws.
            if (container == null) {
                provider.log("Hide banner for no container");
            } else {
                BannerContainer bContainer = activity.findViewById(R.id.banner_layout);
                // A non-empty layout means a banner was already built, so later showBanner calls
                // only log.
                if (bContainer.getChildCount() == 0) {
                    View adsView = provider.network.createView(activity);
                    provider.log("Create banner view " + adsView);
                    // The holder registers only with a ready network. addCallback skips
                    // duplicates.
                    if (provider.network.isReady()) {
                        provider.network.addCallback(this);
                    }
                    if (adsView != null) {
                        // The banner is pinned to the bottom-left, sized by the network's getWidth
                        // and getHeight, and inserted as the layout's first child.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(provider.network.getWidth(), provider.network.getHeight());
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        bContainer.addView(adsView, 0, layoutParams);
                        provider.network.onViewAttached(activity, adsView);
                    } else {
                        provider.network.onContainerAttached(activity, bContainer);
                    }
                    bContainer.setListener(new BannerClickListener(this, activity));
                    // Only timed networks make the container visible here and get the delayed
                    // button setup.
                    if (provider.network instanceof BannerTimed) {
                        provider.handler.postDelayed(new BannerRunnable(this, activity), 2500L);
                        container.setVisibility(View.VISIBLE);
                    }
                    Config.getInstance().setLastBannerTime(System.currentTimeMillis());
                } else {
                    provider.log("Banner view is existed!");
                }
            }
        }
    }

    @Override
    public void onAdEvent() {

    }

    final void handleButtons(Activity a) {
        provider.log("Handle btns");
        ViewGroup c = a.findViewById(R.id.banner_container);
        Button btn = a.findViewById(R.id.banner_btn);
        if (c != null && btn != null) {
            // The tag marks a button whose show event has already been logged, so show_ads_banner
            // is sent once per button view.
            if (btn.getTag() == null || !(boolean) btn.getTag()) {
                org.alvanex.base.ActivityHelper.getInstance().logEvent("show_ads_banner", "ads", provider.network.getName());
            }
            // The button is shown only when init is ready and ads were not removed. An
            // AwareActivity gets it hidden, and in the not-ready case its visibility is left
            // untouched.
            if (AdsManager.getInstance().isReadyForInit() && !provider.removed) {
                if (!(a instanceof AwareActivity)) {
                    btn.setVisibility(View.VISIBLE);
                    btn.setText(R.string.remove_ads);
                    btn.setOnClickListener(new RemoveAdsClickListener(this, a));
                    btn.setTag(true);
                } else {
                    btn.setVisibility(View.GONE);
                    provider.log("Hide btn aware");
                }
            } else {
                provider.log("Banner button is disabled");
            }
        }
    }
}
