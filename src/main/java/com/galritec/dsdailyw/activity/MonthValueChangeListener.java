/*
 * Reloads the month list whenever the month picker's value changes. The old and new values are
 * ignored, because refreshData reads the picker directly.
 */
package com.galritec.dsdailyw.activity;

import org.welsalor.base.input.BaseInput;
import org.welsalor.base.input.OnValueChangeListener;

class MonthValueChangeListener implements OnValueChangeListener {

	final MonthScheduleActivity activity;
	
	MonthValueChangeListener(MonthScheduleActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onValueChanged(BaseInput preference,
			Object oldValue, Object newValue) {
		activity.refreshData();
	}

}
