/*
 * Offers provider that keeps two stored counters: mock_offer while AdsManager reports
 * isLoadingOffers, and my_offers otherwise. Rewards, totals and showing all pick their path with
 * that same check. When the offers are not loading, reading the total first moves any count the
 * network reports into my_offers.
 */
package org.welsalor.base.ads;

import android.app.Activity;
import android.content.Intent;

public class OffersAdProvider extends TimedAdProvider {
    private void grantPendingOffers(Activity activity) {
        // Counts of zero or less change nothing and do not call onActivityStart.
        int toShow = network.getCount(activity);
        if (toShow > 0) {
            String key = "my_offers";
            // Example: my_offers at 5 and a network count of 3 store 8, then onActivityStart gets
            // 3.
            int max = AdsManager.getInstance().getInt(key, 0) + toShow;
            AdsManager.getInstance().putInt(key, max);
            network.onActivityStart(activity, toShow);
        }
    }

    public void addOffers(Activity a, int offers) {
        // Rewards go to only one counter, so mock and real totals never mix.
        if (AdsManager.getInstance().isLoadingOffers()) {
            String key = "mock_offer";
            int max = AdsManager.getInstance().getInt(key, 0) + offers;
            AdsManager.getInstance().putInt(key, max);
        } else {
            String key = "my_offers";
            int offs = AdsManager.getInstance().getInt(key, 0) + offers;
            AdsManager.getInstance().putInt(key, offs);
        }
    }

    public void showOffers(Activity activity) {
        if (AdsManager.getInstance().isLoadingOffers()) {
            Intent intent = new Intent(context, org.alvanex.base.ActivityHelper.getInstance().getOffersActivityClass());
            // context may be a non-activity Context, so the intent gets FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            org.alvanex.base.ActivityHelper.getInstance().logEvent("show_reward_offers", "name", network.getName());
            network.onShown(activity);
        }
    }

    public int getOffersTotal(Activity activity) {
        if (AdsManager.getInstance().isLoadingOffers()) {
            return AdsManager.getInstance().getInt("mock_offer", 0);
        }
        // The network's pending count is added on each call in which it reports more than zero.
        grantPendingOffers(activity);
        return AdsManager.getInstance().getInt("my_offers", 0);
    }

    @Override
    protected boolean isActive() {
        return placement != null && placement.indexOf("offers") >= 0;
    }
}
