package org.alvanex.base;

import android.app.Activity;

/**
 * Guards a paid feature. Outside trial mode the action runs at once; in trial mode it needs the
 * given number of offer points ("my_offers"), and without them it says so and does not run.
 */
public class ActionGuard {
    final int titleRes;
    final String featureKey;

    ActionGuard(int titleRes, String featureKey) {
        this.titleRes = titleRes;
        this.featureKey = featureKey;
    }

    private boolean isAllowed(Activity activity, int points) {
        if (!BaseConfig.getInstance().isTrialMode()) {
            return true;
        }
        int owned = Preferences.me().getInt("my_offers", 0);
        if (owned >= points) {
            return true;
        }
        Config.getInstance().logEvent("feature_refused", "feature", featureKey);
        Config.getInstance().showToast(activity.getString(R.string.need_offers,
                activity.getString(titleRes), points, owned));
        return false;
    }

    public void run(Activity activity, int points, Callback action) {
        if (isAllowed(activity, points)) {
            action.run();
        }
    }

    public void require(Activity activity, int points, OfferCallback callback) {
        if (isAllowed(activity, points)) {
            callback.onSuccess();
        }
    }
}
