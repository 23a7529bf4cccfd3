/*
 * Page screen that hosts an ExportActivity page, created in createPage with this activity as its
 * host.
 */
package com.galritec.dsdaily.activity;

import com.galritec.dsdailyw.activity.ExportActivity;

import org.welsalor.base.activity.common.BasePage;
import org.welsalor.gdbase.activity.GdPageActivity;

public class ExportScheduleActivity extends GdPageActivity {
    @Override
    protected BasePage createPage() {
        return new ExportActivity(this);
    }
}
