package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.os.Bundle;

import org.welsalor.base.view.page.PagedView;

/**
 * The Calendar tab: a month grid.
 */
public class ScheduleCalendarActivity extends Activity {
	PagedView pagedView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pagedView = new PagedView(this);
		setContentView(pagedView);
	}
}
