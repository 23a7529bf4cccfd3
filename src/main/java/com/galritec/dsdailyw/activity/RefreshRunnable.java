/*
 * Calls refreshMonth off the main thread for the month currently in the picker, converting its
 * 0-based month to 1 to 12.
 */
package com.galritec.dsdailyw.activity;

import com.galritec.dsdailyw.core.BaseAppConfig;

class RefreshRunnable implements Runnable {

	final MonthScheduleActivity activity;
	
	RefreshRunnable(MonthScheduleActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		BaseAppConfig.getInstance().refreshMonth(
				activity.monthPicker.getYear(),
				activity.monthPicker.getMonth() + 1);		
	}
	
}
