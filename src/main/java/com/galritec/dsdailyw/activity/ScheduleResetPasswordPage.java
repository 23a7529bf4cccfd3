package com.galritec.dsdailyw.activity;

import android.app.Activity;

import org.welsalor.base.activity.base.BaseActivityWrapper;

/**
 * Sets, changes or clears the password.
 */
public class ScheduleResetPasswordPage extends BaseActivityWrapper {

	public ScheduleResetPasswordPage(Activity context) {
		super(context);
	}
}
