/*
 * Scrollable page screen that hosts a MonthScheduleActivity page and uses the list_view layout as
 * its content view.
 */
package com.galritec.dsdaily.activity;

import android.os.Bundle;

import com.galritec.dsda6923ily.R;
import com.galritec.dsdailyw.activity.MonthScheduleActivity;

import org.welsalor.base.activity.common.BasePage;
import org.welsalor.base.activity.common.PageActivity;

public class ListViewActivity extends PageActivity {
    @Override
    protected BasePage createContentPage() {
        return new MonthScheduleActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called after super.onCreate, so this layout replaces any content view set before it.
        setContentView(R.layout.list_view);
    }

    @Override
    public boolean isContentScrollable() {
        return true;
    }
}
