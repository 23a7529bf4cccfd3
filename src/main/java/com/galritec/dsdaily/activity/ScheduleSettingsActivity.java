/*
 * Settings screen that hosts a ScheduleSettingsPage; MorePage opens it through BaseConfig when its
 * action bar item is clicked.
 */
package com.galritec.dsdaily.activity;

import com.galritec.dsdailyw.activity.ScheduleSettingsPage;

import org.welsalor.base.activity.common.BasePage;
import org.welsalor.gdbase.activity.GdSettingsActivity;

public class ScheduleSettingsActivity extends GdSettingsActivity {

    @Override
    protected BasePage createPage() {
        return new ScheduleSettingsPage(this);
    }
}
