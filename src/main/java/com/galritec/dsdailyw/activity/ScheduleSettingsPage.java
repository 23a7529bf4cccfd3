package com.galritec.dsdailyw.activity;

import android.app.Activity;

import org.welsalor.base.activity.setting.BaseSettingActivity;

/**
 * The schedule settings.
 */
public class ScheduleSettingsPage extends BaseSettingActivity {

	public ScheduleSettingsPage(Activity context) {
		super(context);
	}
}
