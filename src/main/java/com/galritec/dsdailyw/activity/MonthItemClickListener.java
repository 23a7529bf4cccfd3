/*
 * Opens the edit screen for the tapped row of the month list.
 */
package com.galritec.dsdailyw.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galritec.dsdailyw.data.Schedule;

import org.alvanex.base.Config;

class MonthItemClickListener implements AdapterView.OnItemClickListener {

	final MonthScheduleActivity activity;
	
	MonthItemClickListener(MonthScheduleActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Schedule item = (Schedule) activity.filterAdapter
				.getItem(position);
		Intent intent = new Intent(activity.getActivity(), Config
				.me().getEditScheduleActivityClass());
		// A positive parentId is sent in place of the item's own id; e.g. parentId 12 with id 40
		// opens 12, while parentId 0 with id 40 opens 40.
		intent.putExtra("_id_", item.parentId > 0 ? item.parentId : item.id);
		activity.startActivity(intent);
	}

}
