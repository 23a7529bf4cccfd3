package org.alvanex.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The dialogs and feature guards that screens use.
 */
public class ActivityHelper extends AppHelper {
    /**
     * State of the "don't ask again" box of the exit dialog.
     */
    boolean checkboxChecked;

    protected ActivityHelper(Context context) {
        super(context);
    }

    public static ActivityHelper getInstance() {
        return (ActivityHelper) instance;
    }

    public boolean isDebug() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * No offers screen is part of this app.
     */
    public Class getOffersActivityClass() {
        return null;
    }

    public ActionGuard getOfferFeature(int titleRes, String featureKey) {
        return new ActionGuard(titleRes, featureKey);
    }
}
