/*
 * Builds a paged month grid around the month field, which holds local midnight on the 1st of the
 * shown month. showMonths rebuilds three pages for the previous, current and next month and shows
 * the middle one. When a swipe settles on a side page, onScrollEnd moves month by one and
 * rebuilds, so the pager is back on page 1. Each page reads its month's schedules to mark days,
 * and a tapped day cell passes its midnight millis to the day view.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galritec.dsdailyw.core.BaseAppConfig;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.alvanex.base.BaseConfig;
import org.welsalor.base.view.page.PagedView;
import org.welsalor.base.view.page.PagedViewListener;

/**
 * The Calendar tab: a month grid. Pages hold the previous, this and the next month; a swipe moves
 * the month, a tap on a day opens its day list. Days with schedules are bold with a dot.
 */
public class ScheduleCalendarActivity extends Activity implements PagedViewListener, View.OnClickListener {
	PagedView pagedView;
	final Calendar month = Calendar.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pagedView = new PagedView(this);
		pagedView.setListener(this);
		setContentView(pagedView);
		// Midnight is set first so the day cells built from this calendar hold midnight millis,
		// the same form as Schedule.date, which the marked lookup compares against.
		month.setTimeInMillis(ScheduleDao.startOfDay(System.currentTimeMillis()));
		month.set(Calendar.DAY_OF_MONTH, 1);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The grid is rebuilt on every resume, so the marks follow schedules changed on other
		// screens.
		showMonths();
	}

	void showMonths() {
		pagedView.removeAllViews();
		for (int i = -1; i <= 1; i++) {
			Calendar first = (Calendar) month.clone();
			first.add(Calendar.MONTH, i);
			pagedView.addView(createMonthView(first));
		}
		// Index 1 is the month field itself; pages 0 and 2 exist only to be swiped to.
		pagedView.setCurrentPage(1);
	}

	View createMonthView(Calendar first) {
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(this);
		title.setGravity(Gravity.CENTER);
		title.setText(new SimpleDateFormat("yyyy-MM").format(first.getTime()));
		page.addView(title);
		Set<Long> marked = new HashSet<>();
		// Calendar months are 0-based while refreshMonth and queryByMonth take 1-12, hence the +1.
		BaseAppConfig.getInstance().refreshMonth(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1);
		for (Schedule s : ScheduleDao.getInstance().queryByMonth(first.get(Calendar.YEAR),
				first.get(Calendar.MONTH) + 1)) {
			marked.add(s.date);
		}
		Calendar day = (Calendar) first.clone();
		// Steps back to the first day of the week that holds the 1st; for example, a 1st on a
		// Wednesday with Sunday as first day of week gives (4 - 1 + 7) % 7 = 3 days back.
		day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
		SimpleDateFormat weekday = new SimpleDateFormat("EEE");
		// Row 0 is the weekday header and rows 1-6 are six weeks, which is enough for any month.
		for (int r = 0; r < 7; r++) {
			LinearLayout row = new LinearLayout(this);
			for (int c = 0; c < 7; c++) {
				TextView cell = new TextView(this);
				cell.setGravity(Gravity.CENTER);
				if (r == 0) {
					// The header takes weekday names from the grid's first week through a copy, so
					// day does not move.
					Calendar d = (Calendar) day.clone();
					d.add(Calendar.DAY_OF_MONTH, c);
					cell.setText(weekday.format(d.getTime()));
				} else {
					// Days from the neighbouring months stay blank and unclickable, but day still
					// advances so the columns stay aligned.
					if (day.get(Calendar.MONTH) == first.get(Calendar.MONTH)) {
						String text = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
						if (marked.contains(day.getTimeInMillis())) {
							cell.setTypeface(Typeface.DEFAULT_BOLD);
							text += "\u2022";
						}
						cell.setText(text);
						cell.setTag(day.getTimeInMillis());
						cell.setOnClickListener(this);
					}
					day.add(Calendar.DAY_OF_MONTH, 1);
				}
				row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
			}
			page.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		}
		return page;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, BaseConfig.getInstance().getDayViewActivity());
		intent.putExtra("_date_", (Long) v.getTag());
		startActivity(intent);
	}

	@Override
	public void onScrollStart(PagedView pagedView) {
	}

	@Override
	public void onScrolled(PagedView pagedView, int direction, int offset) {
	}

	@Override
	public void onScrollEnd(PagedView pagedView) {
		// Page 0 gives -1 month and page 2 gives +1; staying on page 1 needs no rebuild.
		if (pagedView.getCurrentPage() != 1) {
			month.add(Calendar.MONTH, pagedView.getCurrentPage() - 1);
			showMonths();
		}
	}
}
