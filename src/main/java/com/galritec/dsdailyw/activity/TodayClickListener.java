/*
 * Scrolls the week view back to today; ScheduleWeekActivity shows this button only while today is
 * outside the visible days.
 */
package com.galritec.dsdailyw.activity;

import android.view.View;

class TodayClickListener implements View.OnClickListener {

	final ScheduleWeekActivity activity;
	
	TodayClickListener(ScheduleWeekActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.weekView.goToToday();
	}

}
