/*
 * Fills GdActivity's content frame with scroll_main for a settings page.
 */
package org.welsalor.gdbase.activity;

import android.os.Bundle;

import org.alvanex.base.R;
import org.welsalor.base.activity.common.BasePage;

/**
 * Hosts a settings page on the layout scroll_main.
 */
public abstract class GdSettingsActivity extends GdActivity {
    @Override
    protected abstract BasePage createPage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which creates the frame that this layout goes into.
        setContentLayout(R.layout.scroll_main);
    }
}
