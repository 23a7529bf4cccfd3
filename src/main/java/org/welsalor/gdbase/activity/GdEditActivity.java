/*
 * Fills GdActivity's content frame with scroll_main once the action bar and the frame exist.
 */
package org.welsalor.gdbase.activity;

import android.os.Bundle;

import org.alvanex.base.R;
import org.welsalor.base.activity.common.BasePage;

/**
 * Hosts an edit page on the layout scroll_main.
 */
public abstract class GdEditActivity extends GdActivity {
    @Override
    protected abstract BasePage createPage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which creates the content frame that this layout goes into.
        setContentLayout(R.layout.scroll_main);
    }
}
