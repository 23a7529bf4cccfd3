/*
 * A form that exports the schedules between two chosen dates to a spreadsheet file in external
 * storage. The form button runs ExportTaskAction through an action guard. That action calls
 * exportSchedules, which queries the DAO with a date filter, turns each schedule into an ExportRow
 * of formatted text, sets exportFile and hands the rows to ExportTask.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.os.Environment;

import com.galritec.dsdailyw.R;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;
import com.galritec.dsdailyw.data.ScheduleFilter;
import com.galritec.dsdailyw.util.ExportRow;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.alvanex.base.Config;
import org.welsalor.base.activity.form.BaseFormActivity;
import org.welsalor.base.input.DateInput;
import org.welsalor.base.util.DateUtil;

public class ExportActivity extends BaseFormActivity {

	private DateInput startDatePref;
	private DateInput endDatePref;
	/**
	 * Set by exportSchedules before the task starts; ExportTask and ExportResultDialogListener
	 * read it later.
	 */
	File exportFile;

	public ExportActivity(Activity context) {
		super(context);
	}

	@Override
	public int getTitleRes() {
		return R.string.export;
	}

	@Override
	protected void createPreferences() {
		super.createPreferences();
		Calendar cal = Calendar.getInstance();

		// Only the day of the month changes, so both defaults keep the current time of day.
		cal.set(Calendar.DAY_OF_MONTH, 1);

		startDatePref = addDateInput(R.string.start_date_label, DateInput.MODE_DATE);
		startDatePref.setDefaultValue(cal.getTimeInMillis());

		// getActualMaximum gives the month's length, e.g. 31 for March or 28 for February in a
		// common year.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));
		endDatePref = addDateInput(R.string.end_date_label, DateInput.MODE_DATE);
		endDatePref.setDefaultValue(cal.getTimeInMillis());

	}

	@Override
	protected void onFormButtonClick() {
		super.onFormButtonClick();
		trackEvent("export_schedule", new String[0]);
		Config.me()
				.getActionGuard(R.string.export_schedule, "export").run(getActivity(), 5,
						new ExportTaskAction(this));
	}

	final void exportSchedules() {
		ScheduleFilter filter = new ScheduleFilter();
		filter.startDate = startDatePref.getValue();
		filter.endDate = endDatePref.getValue();

		List<Schedule> schedules = ScheduleDao.getInstance().query(
				filter);

		List<ExportRow> exportData = new ArrayList<ExportRow>();

		for (Schedule schedule : schedules) {
			ExportRow row = new ExportRow();
			row.setDate(DateUtil.formatDate(schedule.date));
			row
					.setStartTime(DateUtil
							.formatTime(schedule.startTime));
			row
					.setEndTime(DateUtil
							.formatTime(schedule.endTime));
			row.setTitle(schedule.title);
			exportData.add(row);
		}

		// The name joins the app name, the start date and the end date with underscores and adds
		// ".xls"; ExportTask reuses it as the sheet name.
		String filename = getString(R.string.app_name) + "_"
				+ DateUtil.formatDate(startDatePref.getValue())
				+ "_"
				+ DateUtil.formatDate(endDatePref.getValue())
				+ ".xls";

		exportFile = new File(Environment.getExternalStorageDirectory(),
				filename);

		runTask(new ExportTask(this, filename,
				exportData));
	}
}
