/*
 * Click handler for the day list's add button: it asks DayListActivity to start a new schedule on
 * its day, then logs the add with the source "day".
 */
package com.galritec.dsdailyw.activity;

import android.view.View;

import org.alvanex.base.Config;

class DayAddClickListener implements View.OnClickListener {

	final DayListActivity activity;
	
	DayAddClickListener(DayListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.addScheduleForDay();
		Config.me().logEvent("add_schedule", "from", "day");
	}

}
