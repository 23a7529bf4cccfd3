package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.galritec.dsdailyw.adapter.ScheduleListAdapter;

import org.welsalor.base.activity.common.BaseListPage;

/**
 * Finds schedules by title or location.
 */
public class SearchViewPage extends BaseListPage {

	public SearchViewPage(Activity context) {
		super(context);
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new ScheduleListAdapter(getActivity(), loadItems());
	}
}
