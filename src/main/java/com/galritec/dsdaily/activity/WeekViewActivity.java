/*
 * Scrollable page screen that hosts a ScheduleWeekActivity page and uses the week_view layout as
 * its content view.
 */
package com.galritec.dsdaily.activity;

import android.os.Bundle;

import com.galritec.dsda6923ily.R;
import com.galritec.dsdailyw.activity.ScheduleWeekActivity;

import org.welsalor.base.activity.common.BasePage;
import org.welsalor.base.activity.common.PageActivity;

public class WeekViewActivity extends PageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so this layout replaces any content view set before it.
        setContentView(R.layout.week_view);
    }

    @Override
    protected BasePage createContentPage() {
        return new ScheduleWeekActivity(this);
    }

    @Override
    public boolean isContentScrollable() {
        return true;
    }
}
