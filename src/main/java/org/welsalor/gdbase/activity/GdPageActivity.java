package org.welsalor.gdbase.activity;

import org.welsalor.base.activity.common.BasePage;

/**
 * Hosts a page that sets its own layout.
 */
public abstract class GdPageActivity extends GdActivity {
    @Override
    protected abstract BasePage createPage();
}
