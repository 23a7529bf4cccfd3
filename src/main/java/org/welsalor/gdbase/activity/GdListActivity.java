/*
 * Fills the content frame with list_view and narrows createPage to return a BaseListPage.
 */
package org.welsalor.gdbase.activity;

import android.os.Bundle;

import org.alvanex.base.R;
import org.welsalor.base.activity.common.BaseListPage;

/**
 * Hosts a list page on the layout list_view.
 */
public abstract class GdListActivity extends GdActivity {
    @Override
    protected abstract BaseListPage createPage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which creates the frame that the list layout is inflated
        // into.
        setContentLayout(R.layout.list_view);
    }
}
