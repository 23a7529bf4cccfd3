/*
 * Fills a form from the schedule named by the "_id_" extra, or from a new one-hour schedule that
 * starts at the "_day_" extra or now, and writes the form back on save. The colour row holds one
 * swatch per palette colour plus a wider custom swatch; colorIndex keeps the choice, and showColor
 * repaints the row after each change. Save merges the date field with the start and end time
 * fields and checks them. For an existing schedule it removes the repeat children before saving.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.galritec.dsdailyw.R;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;

import java.util.Calendar;

import org.alvanex.base.Colors;
import org.welsalor.base.activity.base.BaseActivityWrapper;
import org.welsalor.base.input.DateInput;
import org.welsalor.base.input.TextInput;
import org.welsalor.base.util.DateUtil;
import org.welsalor.base.widget.color.AmbilWarnaDialog;
import org.welsalor.base.widget.color.AmbilWarnaListener;

/**
 * Adds or edits a schedule.
 */
public class ScheduleEditPage extends BaseActivityWrapper implements AmbilWarnaListener {
	private Schedule schedule;
	private LinearLayout container;
	private TextInput titleInput;
	private TextInput locationInput;
	private TextInput tagInput;
	private DateInput dateInput;
	private DateInput startInput;
	private DateInput endInput;
	private LinearLayout colorRow;
	private Spinner repeatSpinner;
	/**
	 * An index into Colors.EVENT_COLORS, or a custom ARGB colour.
	 */
	private int colorIndex;

	public ScheduleEditPage(Activity context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing "_id_" reads as 0, and getById finds no row for 0, so a new schedule is built.
		schedule = ScheduleDao.getInstance().getById(getExtras().getLong("_id_"));
		if (schedule == null) {
			schedule = new Schedule();
			schedule.startTime = getExtras().getLong("_day_", System.currentTimeMillis());
			schedule.endTime = schedule.startTime + DateUtils.HOUR_IN_MILLIS;
		}
		container = (LinearLayout) findViewById(R.id.container);
		titleInput = addText(R.string.content, schedule.title);
		locationInput = addText(R.string.edit_location, schedule.location);
		dateInput = addDate(R.string.date, DateInput.MODE_DATE, schedule.startTime);
		startInput = addDate(R.string.start_time, DateInput.MODE_TIME, schedule.startTime);
		endInput = addDate(R.string.end_time, DateInput.MODE_TIME, schedule.endTime);
		colorRow = new LinearLayout(getContext());
		// The bound is <= so one extra custom swatch follows the palette; it gets weight 3 against
		// 1 for each palette swatch.
		for (int i = 0; i <= Colors.EVENT_COLORS.length; i++) {
			final int index = i;
			TextView swatch = new TextView(getContext());
			swatch.setPadding(8, 24, 8, 24);
			// index is copied to a final local so each lambda keeps its own swatch position.
			swatch.setOnClickListener(v -> pickColor(index));
			colorRow.addView(swatch, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, i < Colors.EVENT_COLORS.length ? 1 : 3));
		}
		((TextView) colorRow.getChildAt(Colors.EVENT_COLORS.length)).setText(R.string.color_custom);
		container.addView(colorRow);
		colorIndex = schedule.colorIndex;
		showColor();
		repeatSpinner = new Spinner(getContext());
		repeatSpinner.setAdapter(ArrayAdapter.createFromResource(getContext(), R.array.edit_repeats, android.R.layout.simple_spinner_item));
		// The spinner position is the stored repeat value, and save writes the position back, so
		// the edit_repeats order lines up with the Schedule.REPEAT_ values.
		repeatSpinner.setSelection(schedule.repeat);
		container.addView(repeatSpinner);
		tagInput = addText(R.string.tag, schedule.tag);
		addButton(R.string.edit_save, v -> save());
		// Only a stored schedule (id above 0) gets a delete button; ScheduleDao.delete also
		// removes its repeat children.
		if (schedule.id > 0) {
			addButton(R.string.delete, v -> {
				ScheduleDao.getInstance().delete(schedule.id);
				getActivity().finish();
			});
		}
	}

	private TextInput addText(int titleRes, String value) {
		TextInput input = new TextInput(getContext());
		input.setTitle(getString(titleRes));
		// A null value is shown as empty text.
		input.setDefaultValue(value == null ? "" : value);
		container.addView(input);
		return input;
	}

	private DateInput addDate(int titleRes, int mode, long value) {
		DateInput input = addDateInput(titleRes, mode);
		input.setDefaultValue(value);
		container.addView(input);
		return input;
	}

	private void addButton(int textRes, View.OnClickListener listener) {
		Button button = new Button(getContext());
		button.setText(textRes);
		button.setOnClickListener(listener);
		container.addView(button);
	}

	private boolean isPaletteColor() {
		return colorIndex >= 0 && colorIndex < Colors.EVENT_COLORS.length;
	}

	/**
	 * The palette swatches, then the custom one; the chosen one is shown opaque.
	 */
	private void showColor() {
		int n = Colors.EVENT_COLORS.length;
		for (int i = 0; i <= n; i++) {
			View swatch = colorRow.getChildAt(i);
			// The custom swatch is transparent while a palette colour is chosen, and otherwise
			// shows the custom ARGB value held in colorIndex.
			swatch.setBackgroundColor(i < n ? Colors.EVENT_COLORS[i] : isPaletteColor() ? 0 : colorIndex);
			// With a palette colour only its swatch is opaque, and with a custom colour only the
			// last swatch is; all the others get alpha 0.3.
			swatch.setAlpha((isPaletteColor() ? i == colorIndex : i == n) ? 1f : 0.3f);
		}
	}

	private void pickColor(int index) {
		if (index < Colors.EVENT_COLORS.length) {
			colorIndex = index;
			showColor();
		} else {
			// The picker opens on the current colour, with a palette index first turned into its
			// ARGB value.
			new AmbilWarnaDialog(getContext(), isPaletteColor() ? Colors.EVENT_COLORS[colorIndex] : colorIndex, false, this).show();
		}
	}

	@Override
	public void onColorSelected(AmbilWarnaDialog dialog, int color) {
		// The ARGB value itself goes into colorIndex, and isPaletteColor tells it apart from
		// palette indexes by range.
		colorIndex = color;
		showColor();
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	/**
	 * The date's day at the time's hour and minute.
	 */
	private long combine(long time) {
		// For example, a time field holding 14:35 on any day, with the date field on day D, gives
		// D at 14:35:00.000; only hour and minute are taken from time.
		Calendar t = DateUtil.toCalendar(time);
		Calendar cal = DateUtil.toCalendar(dateInput.getValue());
		cal.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
		cal.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	void save() {
		String title = titleInput.getValue().trim();
		long start = combine(startInput.getValue());
		long end = combine(endInput.getValue());
		// An empty title is reported before the time check. A start equal to the end is allowed.
		if (title.isEmpty() || end < start) {
			showToast(title.isEmpty() ? R.string.edit_title_empty : R.string.edit_end_before_start);
			return;
		}
		schedule.title = title;
		schedule.location = locationInput.getValue().trim();
		schedule.colorIndex = colorIndex;
		schedule.startTime = start;
		schedule.endTime = end;
		schedule.repeat = repeatSpinner.getSelectedItemPosition();
		String tag = tagInput.getValue().trim();
		// An empty tag is stored as null, so save does not add it to the tag items.
		schedule.tag = tag.isEmpty() ? null : tag;
		if (schedule.id > 0) {
			// Its repeats are added again for the changed schedule.
			ScheduleDao.getInstance().deleteChildren(schedule.id);
		}
		// save also sets date to the start's day and posts ScheduleChangedEvent; finish then
		// returns to the calling screen.
		ScheduleDao.getInstance().save(schedule);
		getActivity().finish();
	}
}
