package com.galritec.dsdailyw.activity;

import android.app.Activity;

import org.welsalor.base.activity.base.BaseActivityWrapper;

/**
 * Adds or edits a schedule.
 */
public class ScheduleEditPage extends BaseActivityWrapper {

	public ScheduleEditPage(Activity context) {
		super(context);
	}
}
