/*
 * List screen whose only job is to give its GdListActivity base a DayListActivity page built with
 * this activity as host.
 */
package com.galritec.dsdaily.activity;

import org.welsalor.base.activity.common.BaseListPage;
import org.welsalor.gdbase.activity.GdListActivity;
import com.galritec.dsdailyw.activity.DayListActivity;

public class DayViewActivity extends GdListActivity {
    @Override
    protected BaseListPage createPage() {
        return new DayListActivity(this);
    }
}
