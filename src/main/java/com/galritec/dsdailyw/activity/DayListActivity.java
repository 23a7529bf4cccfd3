/*
 * Lists the schedules for one day, which arrives as a millisecond timestamp in the "_date_" extra.
 * loadItems first brings that day's month up to date through refreshMonth and then queries the
 * DAO, and it feeds both the first adapter and every later refresh. The add button opens the edit
 * screen set to that day at the current hour.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.galritec.dsdailyw.R;
import com.galritec.dsdailyw.adapter.ScheduleListAdapter;
import com.galritec.dsdailyw.core.BaseAppConfig;
import com.galritec.dsdailyw.data.ScheduleDao;

import java.util.Calendar;
import java.util.List;

import org.alvanex.base.Config;
import org.welsalor.base.adapter.BaseListAdapter;
import org.welsalor.base.util.DateUtil;

public class DayListActivity extends ScheduleListActivity {

	public DayListActivity(Activity context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(DateUtil.formatDate(getExtras()
				.getLong("_date_")));
		
		setOnAddClickListener(new DayAddClickListener(this));
		
		floatingButton.attachToListView(getListView());
		
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new ScheduleListAdapter(getActivity(),
				loadItems()).setDayMode(true);
	}

	@Override
	protected List loadItems() {
		Calendar day = DateUtil.toCalendar(getExtras().getLong("_date_"));
		// Calendar months are 0-based, so adding 1 gives 1 to 12; e.g. a date in March passes
		// month 3.
		BaseAppConfig.getInstance().refreshMonth(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1);
		
		return ScheduleDao.getInstance().queryByDay(-1,
				getExtras().getLong("_date_"));
	}

	@Override
	protected void refreshList() {
		((BaseListAdapter) adapter).setData(loadItems());
	}

	final void addScheduleForDay() {
		Intent intent = new Intent(getActivity(), Config.me().getEditScheduleActivityClass());
		Calendar now = Calendar.getInstance();
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(getExtras().getLong("_date_"));
		// Only the hour is copied from now, and minutes and seconds keep the "_date_" values; e.g.
		// a midnight timestamp opened at 14:37 yields 14:00 on that day.
		day.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
		intent.putExtra("_day_", day.getTimeInMillis());
		startActivity(intent);
	}
	
	@Override
	public CharSequence getEmptyMessage() {
		return getString(R.string.no_day_list);
	}
}
