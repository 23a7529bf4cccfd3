package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.galritec.dsdailyw.adapter.ScheduleListAdapter;

import org.welsalor.base.activity.common.BaseListPage;

/**
 * The schedules with their state against now.
 */
public class StateViewPage extends BaseListPage {

	public StateViewPage(Activity context) {
		super(context);
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new ScheduleListAdapter(getActivity(), loadItems());
	}
}
