/*
 * Scrollable list screen hosting a StateViewPage. It hides the title bar's home button in
 * onPostCreate, after the base class has finished its own post-creation work.
 */
package com.galritec.dsdaily.activity;

import android.os.Bundle;

import com.galritec.dsdailyw.activity.StateViewPage;

import org.welsalor.base.activity.common.BaseListPage;
import org.welsalor.gdbase.activity.GdListActivity;

public class StateViewActivity extends GdListActivity {
    @Override
    public boolean isContentScrollable() {
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        getTitleBar().hideHomeButton();
    }

    @Override
    protected BaseListPage createPage() {
        return new StateViewPage(this);
    }
}
