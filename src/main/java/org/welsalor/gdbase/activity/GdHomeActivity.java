package org.welsalor.gdbase.activity;

import org.welsalor.base.activity.common.BasePage;

/**
 * The home screen's host; its page comes from createHomePage.
 */
public abstract class GdHomeActivity extends GdActivity {
    protected abstract BasePage createHomePage();

    public boolean isBackEnabled() {
        return false;
    }

    @Override
    protected BasePage createPage() {
        return createHomePage();
    }
}
