/*
 * Long-press handler for schedule lists. It stores the pressed row's Schedule as the activity's
 * selected schedule, then shows the schedule menu anchored at that row's view. Returning true
 * consumes the press.
 */
package com.galritec.dsdailyw.activity;

import android.view.View;
import android.widget.AdapterView;

import com.galritec.dsdailyw.data.Schedule;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final ScheduleListActivity activity;
	
	ItemLongClickListener(ScheduleListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		activity.selectedSchedule = (Schedule) activity.getListAdapter().getItem(position);
		activity.showPopupMenu(null, view);
		return true;
	}

}
