/*
 * Opens the edit screen for a tapped list schedule, passing its id in "_id_". A repeat child,
 * whose parentId is above 0, passes its parent's id instead, so the edit applies to the parent,
 * whose children are then removed when it is saved.
 */
package com.galritec.dsdailyw.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galritec.dsdailyw.data.Schedule;

import org.alvanex.base.Config;
import org.welsalor.base.activity.common.BasePage;

/**
 * Opens the tapped schedule in the editor; a repeat child opens its parent.
 */
class ScheduleItemClickListener implements AdapterView.OnItemClickListener {

	final BasePage page;

	ScheduleItemClickListener(BasePage page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Schedule item = (Schedule) parent.getItemAtPosition(position);
		Intent intent = new Intent(page.getActivity(), Config.me().getEditScheduleActivityClass());
		intent.putExtra("_id_", item.parentId > 0 ? item.parentId : item.id);
		page.startActivity(intent);
	}
}
