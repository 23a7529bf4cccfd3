/*
 * Click handler that opens the add-schedule screen through the week activity and logs add_schedule
 * with source "menu", the same steps as AddFromMenuClickListener.
 */
package com.galritec.dsdailyw.activity;

import android.view.View;

import org.alvanex.base.Config;

class AddFromMenuFabClickListener implements View.OnClickListener {

	final ScheduleWeekActivity activity;
	
	AddFromMenuFabClickListener(ScheduleWeekActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openAddSchedule();
		Config.me().logEvent("add_schedule", "from", "menu");
	}

}
