/*
 * Settings screen whose GdSettingsActivity base hosts the page that createPage returns, here a
 * SettingsActivity built with this activity.
 */
package com.galritec.dsdaily.activity;

import com.galritec.dsdailyw.activity.SettingsActivity;

import org.welsalor.base.activity.common.BasePage;
import org.welsalor.gdbase.activity.GdSettingsActivity;

public class ExcludeHourSettingsActivity extends GdSettingsActivity {

    @Override
    protected BasePage createPage() {
        return new SettingsActivity(this);
    }
}
