/*
 * Settings-style screen hosting a MorePage; it adds a Settings action bar item in onCreate and
 * hides the title bar's home button in onPostCreate.
 */
package com.galritec.dsdaily.activity;

import android.os.Bundle;

import greendroid.widget.ActionBarItem;

import org.welsalor.base.activity.common.BasePage;
import org.welsalor.gdbase.activity.GdSettingsActivity;

public class MoreActivity extends GdSettingsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addActionBarItem(ActionBarItem.Type.Settings);
    }

    @Override
    protected BasePage createPage() {
        // The activity is passed twice: once as the MoreActivity that the page calls
        // setContentLayout on, and once as the page's host Activity.
        return new MorePage(this, this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getTitleBar().hideHomeButton();
    }
}
