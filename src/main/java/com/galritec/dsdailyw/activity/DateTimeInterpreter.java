/*
 * Supplies the week view's axis labels in the default locale: hour labels as 24-hour "HH:mm" text,
 * and day headers as an abbreviated weekday plus month/day, upper-cased.
 */
package com.galritec.dsdailyw.activity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class DateTimeInterpreter implements com.alamkanak.weekview.DateTimeInterpreter {

	final ScheduleWeekActivity activity;
	
	DateTimeInterpreter(ScheduleWeekActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public String interpretTime(int hour) {
		String label = "";
		// Only the hour and minute are set on today's calendar, and only HH:mm is printed, so the
		// date part has no effect; e.g. hour 9 gives "09:00", and any exception leaves the empty
		// label.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, 0);
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm",
					Locale.getDefault());
			label = sdf.format(calendar.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return label;
	}

	@Override
	public String interpretDate(Calendar date) {
		String label = "";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("EEE M/dd",
					Locale.getDefault());
			// For example, a Tuesday on 5 March formats as "Tue 3/05" in an English locale and is
			// returned as "TUE 3/05".
			label = sdf.format(date.getTime()).toUpperCase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return label;
	}

}
