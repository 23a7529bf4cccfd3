/*
 * Adds the settings rows: days shown with its current value, a switch for the state tab stored
 * under "ds_tab_state_show", a hidden-hours row and a password row. Taps on the rows made by
 * addItem come to onClick. The days row opens a choice of 1, 3, 5 or 7, which onChoice stores
 * under "ds_show_days" and announces with SettingsChangedEvent.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galritec.dsdailyw.R;
import com.galritec.dsdailyw.core.SettingsChangedEvent;

import org.alvanex.base.ActivityHelper;
import org.alvanex.base.BaseConfig;
import org.alvanex.base.ChoiceCallback;
import org.alvanex.base.Config;
import org.alvanex.base.Preferences;
import org.welsalor.base.activity.setting.BaseSettingActivity;
import org.welsalor.base.widget.PreferenceItem;

/**
 * The schedule settings.
 */
public class ScheduleSettingsPage extends BaseSettingActivity implements View.OnClickListener, ChoiceCallback {

	private static final String[] DAYS = {"1", "3", "5", "7"};
	private PreferenceItem daysItem;
	private PreferenceItem hoursItem;
	private TextView daysValue;

	public ScheduleSettingsPage(Activity context) {
		super(context);
	}

	@Override
	protected void createPreferences() {
		super.createPreferences();
		daysItem = addItem(R.string.show_days);
		daysValue = new TextView(getActivity());
		// The value text goes in at child index 1, after the row's first child.
		daysItem.addView(daysValue, 1);
		showDays();
		addSwitchInput(R.string.show_state_tab).setPreferedValueKey("ds_tab_state_show");
		hoursItem = addItem(R.string.hide_enable);
		addItem(R.string.password);
	}

	private PreferenceItem addItem(int titleRes) {
		PreferenceItem item = createPreferenceItem(titleRes, true, this);
		item.applyDefaultStyle();
		container.addView(item);
		return item;
	}

	private void showDays() {
		// 3 is shown until a choice has been stored.
		daysValue.setText(String.valueOf(Preferences.me().getInt("ds_show_days", 3)));
	}

	@Override
	public void onClick(View v) {
		if (v == daysItem) {
			ActivityHelper.getInstance().showChoiceDialog(getActivity(), R.string.show_days, DAYS, this);
		} else {
			// A tap on any row other than the days row opens the hidden-hours screen for
			// hoursItem, and the password screen otherwise.
			openActivity(v == hoursItem ? BaseConfig.getInstance().getExcludeHourSettingsActivity()
					: BaseConfig.getInstance().getScheduleResetPasswordActivity());
		}
	}

	@Override
	public void onChoice(int choice) {
		// choice is used 1-based: choice 3 reads DAYS[2] and stores 5.
		Preferences.me().putInt("ds_show_days", Integer.parseInt(DAYS[choice - 1]));
		showDays();
		Config.me().postEvent(new SettingsChangedEvent());
	}
}
