/*
 * Edit screen whose GdEditActivity base hosts a ScheduleEditPage created with this activity as
 * host.
 */
package com.galritec.dsdaily.activity;

import com.galritec.dsdailyw.activity.ScheduleEditPage;

import org.welsalor.base.activity.common.BasePage;
import org.welsalor.gdbase.activity.GdEditActivity;

public class ScheduleEditActivity extends GdEditActivity {
    @Override
    protected BasePage createPage() {
        return new ScheduleEditPage(this);
    }
}
