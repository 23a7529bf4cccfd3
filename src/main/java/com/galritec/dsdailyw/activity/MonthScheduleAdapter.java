/*
 * Renders each filtered item of the month list as a schedule row through
 * ScheduleListAdapter.bindRow, with day mode off, so each row shows its date as well as its start
 * and end times.
 */
package com.galritec.dsdailyw.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galritec.dsdailyw.adapter.ScheduleListAdapter;
import com.galritec.dsdailyw.data.Schedule;

import org.welsalor.base.filterlist.FilterListAdapter;

/**
 * Rows of the month list: title, date and times.
 */
class MonthScheduleAdapter extends FilterListAdapter {

	final MonthScheduleActivity activity;

	MonthScheduleAdapter(MonthScheduleActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The recycled view is cast to TextView because bindRow builds only TextView rows, and it
		// makes a new one when convertView is null.
		return ScheduleListAdapter.bindRow(context, (TextView) convertView, (Schedule) getItem(position), false);
	}
}
