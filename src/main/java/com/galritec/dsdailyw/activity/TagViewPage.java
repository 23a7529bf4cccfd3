package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.galritec.dsdailyw.adapter.ScheduleListAdapter;

import org.welsalor.base.activity.common.BaseListPage;

/**
 * The tags and their schedules.
 */
public class TagViewPage extends BaseListPage {

	public TagViewPage(Activity context) {
		super(context);
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new ScheduleListAdapter(getActivity(), loadItems());
	}
}
