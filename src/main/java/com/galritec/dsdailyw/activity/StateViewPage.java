/*
 * Lists every schedule, ordered by start time, and adds a state line to each row by comparing its
 * start and end with the current time when the row is bound. Tapping a row opens it in the editor.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galritec.dsdailyw.R;
import com.galritec.dsdailyw.adapter.ScheduleListAdapter;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;

import java.util.List;

import org.welsalor.base.activity.common.BaseListPage;

/**
 * The schedules with their state against now.
 */
public class StateViewPage extends BaseListPage {

	public StateViewPage(Activity context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getListView().setOnItemClickListener(new ScheduleItemClickListener(this));
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new ScheduleListAdapter(getActivity(), loadItems()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				Schedule s = (Schedule) getItem(position);
				// The state is worked out on each bind, so it follows the clock as rows are
				// redrawn. For example, now between start and end gives in progress, and now equal
				// to end gives finished.
				long now = System.currentTimeMillis();
				row.append("\n" + context.getString(now < s.startTime ? R.string.state_not_started
						: now < s.endTime ? R.string.state_in_progress : R.string.state_finished));
				return row;
			}
		};
	}

	@Override
	protected List loadItems() {
		return ScheduleDao.getInstance().queryAll();
	}
}
