package org.welsalor.gdbase.activity;

import android.app.Activity;

import org.alvanex.base.ActivityHelper;
import org.alvanex.base.Config;
import org.welsalor.base.activity.common.BasePage;

/**
 * The home screen's host; its page comes from createHomePage.
 */
public abstract class GdHomeActivity extends GdActivity {
    protected abstract BasePage createHomePage();

    public boolean isBackEnabled() {
        return false;
    }

    /**
     * With back enabled, leaving asks first unless the user ticked "don't ask again".
     */
    @Override
    public void onBackPressed() {
        if (isBackEnabled() && !Config.me().isExitConfirmSkipped()) {
            ActivityHelper.getInstance().showExitDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Back in a tab's embedded activity finishes it through this host: handle it as this screen's back.
     */
    @Override
    public void finishFromChild(Activity child) {
        onBackPressed();
    }

    @Override
    protected BasePage createPage() {
        return createHomePage();
    }
}
