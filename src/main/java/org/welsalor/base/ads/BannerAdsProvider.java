/*
 * Banner provider that adds three checks to the base availability test: the global ads-off switch,
 * the user's hide preference and a minimum version. It keeps one BannerHolder per activity to
 * build and attach the banner view.
 */
package org.welsalor.base.ads;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import org.welsalor.ads.R;
import org.alvanex.base.Config;

public class BannerAdsProvider extends AdProvider {
    boolean removed;
    /**
     * Must be set before a BannerTimed network is shown, because BannerHolder posts the delayed
     * button setup on it.
     */
    Handler handler;
    /**
     * Read once when the provider is built. setHidden keeps this field and the stored preference
     * in step.
     */
    private boolean hidden = Config.getInstance().getBoolean("preference_hide_ads");
    private WeakHashMap<Activity, BannerHolder> bannerHolders = new WeakHashMap<>();


    public void setHidden(boolean hidden) {
        AdsManager.getInstance().putBoolean("preference_hide_ads", hidden);
        this.hidden = hidden;
    }

    @Override
    protected boolean isActive() {
        return placement != null && placement.indexOf("banner") >= 0;
    }

    @Override
    public boolean isAvailable(Activity activity) {
        // The cheap flags are checked first, so the logging base check runs only when ads are
        // neither disabled nor hidden.
        return !Config.getInstance().isAdsDisabled() && !hidden && super.isAvailable(activity) && meetsMinVersion();
    }

    public void showBanner(Activity activity) {
        // Because the map holds its activity keys weakly, a holder can go once nothing else
        // strongly references its activity.
        BannerHolder holder = bannerHolders.get(activity);
        if (holder == null) {
            holder = new BannerHolder(this, activity);
            bannerHolders.put(activity, holder);
        }
        holder.handleBanner();
    }

    public void hideBanner(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.banner_container);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

}
