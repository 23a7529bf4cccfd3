/*
 * Long-press handler for the month list. It reads the row's Schedule from the filter adapter into
 * selectedSchedule, then shows the schedule menu anchored at the row. Returning true consumes the
 * press.
 */
package com.galritec.dsdailyw.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galritec.dsdailyw.data.Schedule;

class MonthItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final MonthScheduleActivity activity;
	
	MonthItemLongClickListener(MonthScheduleActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		activity.selectedSchedule = (Schedule) activity.filterAdapter
				.getItem(position);
		activity.showPopupMenu(null, view);
		return true;
	}

}
