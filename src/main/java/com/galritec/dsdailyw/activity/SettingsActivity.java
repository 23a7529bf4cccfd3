/*
 * Settings form for hiding a range of hours, with one switch and two hour inputs. The hour inputs
 * are enabled only while the switch is on, which is checked on creation and after each change.
 * Every change also posts ScheduleChangedEvent, so screens that listen for it reload.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.os.Bundle;

import com.galritec.dsdailyw.R;
import com.galritec.dsdailyw.core.AppSettings;
import com.galritec.dsdailyw.core.ScheduleChangedEvent;

import org.alvanex.base.Config;
import org.welsalor.base.activity.setting.BaseSettingActivity;
import org.welsalor.base.input.BaseInput;
import org.welsalor.base.input.NumberInput;
import org.welsalor.base.input.SwitchInput;

public class SettingsActivity extends BaseSettingActivity {

	private SwitchInput hideEnabledPref;
	private NumberInput startHourPref;
	private NumberInput endHourPref;

	public SettingsActivity(Activity context) {
		super(context);
	}

	private void updateHideState() {
		if (hideEnabledPref.getValue()) {
			startHourPref.enable();
			endHourPref.enable();
		} else {
			startHourPref.disable();
			endHourPref.disable();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateHideState();
	}

	@Override
	public void onPreferenceChanged(BaseInput preference,
			Object oldValue, Object newValue) {
		// The base handler runs first, so it has seen the new value before the event is posted and
		// the enabled states are updated.
		super.onPreferenceChanged(preference, oldValue, newValue);
		Config.me().postEvent(new ScheduleChangedEvent());
		updateHideState();
	}

	@Override
	protected void createPreferences() {
		super.createPreferences();

		hideEnabledPref = addSwitchInput(R.string.hide_enable);
		hideEnabledPref
				.setDefaultValue(AppSettings.getInstance().isHideEnabled());
		hideEnabledPref.setPreferedValueKey("setting_hide_enable");

		// The start hour accepts 0 to 23; its initial value is getHideStartHour.
		startHourPref = addNumberInput(AppSettings.getInstance()
				.getHideStartHour(), 0, 23, R.string.hide_start, R.string.hide_label);
		startHourPref.setPreferedValueKey("setting_hide_start");

		// The end hour accepts 1 to 23. It is built with getHideStartHour as its first value, and
		// setDefaultValue then gives it getHideEndHour.
		endHourPref = addNumberInput(AppSettings.getInstance()
				.getHideStartHour(), 1, 23, R.string.hide_end, R.string.hide_label);
		endHourPref.setDefaultValue(AppSettings.getInstance()
				.getHideEndHour());
		endHourPref.setPreferedValueKey("setting_hide_end");
	}

}
