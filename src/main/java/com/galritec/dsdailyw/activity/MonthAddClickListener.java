/*
 * Click handler for the month list's add button: it opens the add-schedule screen and logs
 * add_schedule with the source "menu".
 */
package com.galritec.dsdailyw.activity;

import android.view.View;

import org.alvanex.base.Config;

class MonthAddClickListener implements View.OnClickListener {

	final MonthScheduleActivity activity;
	
	MonthAddClickListener(MonthScheduleActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openAddSchedule();
		Config.me().logEvent("add_schedule", "from", "menu");
	}

}
