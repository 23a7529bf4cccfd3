/*
 * Week calendar screen built on WeekView. The view asks onMonthChange for each month it needs;
 * that method calls refreshMonth, then turns the month's schedules from the DAO into coloured
 * WeekViewEvents. Taps open the edit screen, taps on empty slots start a new schedule at that
 * time, and long presses load selectedSchedule and show the schedule popup. The visible-day count
 * and the hour height come from preferences, and the hour height is written back in onPause.
 * ScheduleChangedEvent and SettingsChangedEvent update the view in place.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import com.alamkanak.weekview.EmptyViewClickListener;
import com.alamkanak.weekview.EventClickListener;
import com.alamkanak.weekview.EventLongPressListener;
import com.alamkanak.weekview.MonthChangeListener;
import com.alamkanak.weekview.ScrollListener;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.galritec.dsdailyw.R;
import com.galritec.dsdailyw.core.AppSettings;
import com.galritec.dsdailyw.core.BaseAppConfig;
import com.galritec.dsdailyw.core.ScheduleChangedEvent;
import com.galritec.dsdailyw.core.SettingsChangedEvent;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;
import com.shehabic.droppy.DroppyClickCallbackInterface;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.alvanex.base.Colors;
import org.alvanex.base.Config;
import org.alvanex.base.Preferences;
import org.welsalor.base.activity.base.BaseActivityWrapper;
import org.welsalor.base.util.DateUtil;

public class ScheduleWeekActivity extends BaseActivityWrapper implements
		EventClickListener, MonthChangeListener, EmptyViewClickListener,
		EventLongPressListener, ScrollListener, DroppyClickCallbackInterface {
	/**
	 * Loaded by onEventLongPress from the pressed event's id; showReminder later reads its id, so
	 * a long press must come first.
	 */
	private Schedule selectedSchedule;
	/**
	 * Assigned in onCreate; TodayClickListener also uses it.
	 */
	WeekView weekView;

	public ScheduleWeekActivity(Activity context) {
		super(context);
	}

	final void openAddSchedule() {
		openActivity(Config.me().getEditScheduleActivityClass());
	}

	@Override
	public void refreshData() {
		// Tells WeekView that its data changed, so it fetches events again through onMonthChange.
		weekView.notifyDatasetChanged();
		super.refreshData();
	}

	@Override
	public boolean isOverlayEnabled() {
		return true;
	}

	@Override
	public List<? extends WeekViewEvent> onMonthChange(int year, int month) {
		// month is passed straight to refreshMonth and queryByMonth, which elsewhere receive a
		// 0-based month plus 1, so it is treated here as 1 to 12.
		List<WeekViewEvent> events = new ArrayList<>();
		// The month's repeats are added first, so they show on its first showing.
		BaseAppConfig.getInstance().refreshMonth(year, month);
		List<Schedule> data = ScheduleDao.getInstance().queryByMonth(year,
				month);
		for (int i = 0; i < data.size(); i++) {
			Schedule scItem = data.get(i);
			// The event id is the schedule id, which lets the click and long-press handlers look
			// the schedule up again with getById.
			WeekViewEvent event = new WeekViewEvent(
					scItem.id,
					scItem.title,
					DateUtil.toCalendar(scItem.startTime),
					DateUtil.toCalendar(scItem.endTime));
			event.setLocation(scItem.location);
			// An index inside EVENT_COLORS picks a palette entry; any other value, negatives
			// included, is used as the colour itself. E.g. 2 picks EVENT_COLORS[2] when the
			// palette has at least three entries, while -1 is passed on as -1.
			if (scItem.colorIndex >= 0 && scItem.colorIndex < Colors.EVENT_COLORS.length) {
				event.setColor(Colors.EVENT_COLORS[scItem.colorIndex]);
			} else {
				event.setColor(scItem.colorIndex);
			}
			events.add(event);
		}

		return events;
	}

	@Override
	public void onRefreshRequested() {
		reloadView();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weekView = (WeekView) findViewById(R.id.weekView);
		// Falls back to 10 when nothing is stored; onPause stores the view's current hour height
		// back under the same key.
		weekView.setHourHeight(Preferences.me().getInt("ds_hour_height", 10));
		weekView.setValidHours(AppSettings.getInstance().getValidHours());
		weekView.setOnEventClickListener(this);
		weekView.setMonthChangeListener(this);
		weekView.setEventLongPressListener(this);
		weekView.setEmptyViewClickListener(this);
		weekView.setScrollListener(this);
		weekView.setDateTimeInterpreter(new DateTimeInterpreter(this));

		findView(R.id.today).setOnClickListener(new TodayClickListener(this));

		// Sliding starts off here and in onHide, and only onShow turns it back on.
		slidingMenu.setSlidingEnabled(false);
		setOnAddClickListener(new AddFromMenuClickListener(this));
		// Applies the stored visible-day count and its header text size before the view is first
		// shown.
		updateVisibleDays();

		setOnAddClickListener(new AddFromMenuFabClickListener(this));

		// Takes the current hour of day, 0 to 23.
		weekView.goToHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
	}

	@Override
	public void onEventClick(WeekViewEvent event, RectF eventRect) {
		Intent intent = new Intent(getActivity(), Config.me().getEditScheduleActivityClass());
		Schedule schedule = ScheduleDao.getInstance().getById(event.getId());
		// Sends parentId when it is positive and the schedule's own id otherwise, the same rule as
		// the month list.
		intent.putExtra("_id_", schedule.parentId > 0 ? schedule.parentId : schedule.id);
		startActivity(intent);
	}

	@Override
	public void onEmptyViewClicked(Calendar time) {
		Intent intent = new Intent(getActivity(), Config.me().getEditScheduleActivityClass());
		// The tapped slot's time becomes the new schedule's day, passed in milliseconds in the
		// "_day_" extra.
		intent.putExtra("_day_", time.getTimeInMillis());
		startActivity(intent);
		Config.me().logEvent("add_schedule", "from", "view");
	}

	@Override
	public void onFirstVisibleDayChanged(Calendar start, Calendar end) {
		if (start != null && end != null) {
			int visible = Preferences.me().getInt("ds_show_days", 3);
			Calendar today = Calendar.getInstance();
			Calendar showEnd = Calendar.getInstance();
			showEnd.setTimeInMillis(start.getTimeInMillis());
			// showEnd is the first visible day plus the visible-day count; e.g. 3 days from Monday
			// gives Thursday, so a Tuesday today hides the button and a Friday today shows it.
			// Because after() is strict, a today equal to start counts as outside.
			showEnd.add(Calendar.DAY_OF_MONTH, visible);
			// The "today" button is hidden while today lies in the visible range
			boolean show = today.after(start) && today.before(showEnd);
			findView(R.id.today).setVisibility(show ? View.GONE
					: View.VISIBLE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		Preferences.me().putInt("ds_hour_height",
				weekView.getHourHeight());
	}

	@Override
	public void onHide() {
		slidingMenu.setSlidingEnabled(false);
	}

	@Override
	public void onEventLongPress(WeekViewEvent event, RectF eventRect) {
		// Relies on the event id being the schedule id, as set in onMonthChange.
		selectedSchedule = ScheduleDao.getInstance().getById(event.getId());
		showPopupMenu(eventRect, null);
	}

	@Override
	protected void showReminder(int itemId) {
		BaseAppConfig.getInstance().scheduleReminder(getActivity(), itemId,
				selectedSchedule.id);
	}

	@Override
	public void onShow() {
		super.onShow();
		slidingMenu.setSlidingEnabled(true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setTitleVisible(false);
	}

	/**
	 * Does nothing when no schedule is selected; otherwise the popup is placed at the event
	 * rectangle if one is given, else at the view.
	 */
	private void showPopupMenu(RectF anchor, View anchorView) {
		if (selectedSchedule != null) {
			DroppyMenuPopup menu;
			if (anchor != null) {
				menu = createPopupAtRect(anchor);
			} else {
				menu = createPopupAtView(anchorView);
			}
			BaseAppConfig.getInstance().showScheduleMenu(this, menu,
					selectedSchedule);
			showPopup(menu);
		}
	}

	/**
	 * Header text shrinks as more days fit: 1 day gets size 14, 3 get 12, 5 get 10 and 7 get 8.
	 * Any other count keeps the current size, and the count defaults to 3.
	 */
	protected void updateVisibleDays() {
		int showDays = Preferences.me().getInt("ds_show_days", 3);
		weekView.setNumberOfVisibleDays(showDays);
		if (showDays == 1) {
			weekView.setHeaderTextSize(14);
		} else if (showDays == 3) {
			weekView.setHeaderTextSize(12);
		} else if (showDays == 5) {
			weekView.setHeaderTextSize(10);
		} else if (showDays == 7) {
			weekView.setHeaderTextSize(8);
		}
	}

	public void onEventMainThread(ScheduleChangedEvent event) {
		// Valid hours are re-read here because SettingsActivity posts this event after every
		// preference change.
		weekView.setValidHours(AppSettings.getInstance().getValidHours());
		refreshData();

	}

	/**
	 * Repeats the steps of updateVisibleDays, so a changed day count takes effect without
	 * recreating the screen.
	 */
	public void onEventMainThread(SettingsChangedEvent event) {
		int showDays = Preferences.me().getInt("ds_show_days", 3);
		weekView.setNumberOfVisibleDays(showDays);
		if (showDays == 1) {
			weekView.setHeaderTextSize(14);
		} else if (showDays == 3) {
			weekView.setHeaderTextSize(12);
		} else if (showDays == 5) {
			weekView.setHeaderTextSize(10);
		} else if (showDays == 7) {
			weekView.setHeaderTextSize(8);
		}
	}
}
