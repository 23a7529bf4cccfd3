/*
 * Month list screen: an inline month picker chooses the month, and the list shows that month's
 * schedules from the DAO. refreshData fills the list on the calling thread, then starts a thread
 * that runs RefreshRunnable to call refreshMonth for the same month. Picker changes and
 * ScheduleChangedEvent both call refreshData again. Long presses set selectedSchedule before the
 * popup menu opens, and the menu's reminder choice reads it.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.graphics.RectF;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galritec.dsdailyw.R;
import com.galritec.dsdailyw.core.BaseAppConfig;
import com.galritec.dsdailyw.core.ScheduleChangedEvent;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;
import com.shehabic.droppy.DroppyClickCallbackInterface;
import com.shehabic.droppy.DroppyMenuPopup;

import org.alvanex.base.Config;
import org.welsalor.base.filterlist.BaseFilterListActivity;
import org.welsalor.base.filterlist.FilterListAdapter;
import org.welsalor.base.input.DateInput;
import org.welsalor.base.ui.ViewHelper;

public class MonthScheduleActivity extends BaseFilterListActivity implements DroppyClickCallbackInterface {

	/**
	 * Created in initViews; refreshData and RefreshRunnable read its year and month, so initViews
	 * must run before either of them.
	 */
	DateInput monthPicker;
	/**
	 * Set by MonthItemLongClickListener before the popup opens; showReminder reads its id.
	 */
	Schedule selectedSchedule;

	public MonthScheduleActivity(Activity context) {
		super(context);
	}

	@Override
	public void refreshData() {
		// The picker's month is 0-based, so adding 1 gives the 1 to 12 month passed to
		// queryByMonth.
		showItems(ScheduleDao
				.getInstance()
				.queryByMonth(monthPicker.getYear(),
						monthPicker.getMonth() + 1));

		new Thread(new RefreshRunnable(this)).start();

		super.refreshData();
	}

	/**
	 * Shows the repeats that RefreshRunnable adds, and any other change, as soon as it is posted.
	 */
	public void onEventMainThread(ScheduleChangedEvent event) {
		refreshData();
	}

	@Override
	protected void initViews() {
		super.initViews();

		setOnAddClickListener(new MonthAddClickListener(this));
		floatingButton.attachToListView(listView);

		// The empty view and the message view are each null-checked, so the screen still builds
		// when either is absent from the layout.
		View emptyView = findViewById(R.id.empty);
		if (emptyView != null) {
			listView.setEmptyView(emptyView);
		}

		TextView emptyMsg = (TextView) findViewById(R.id.emptyMessage);
		if (emptyMsg != null) {
			emptyMsg.setText(R.string.no_schedule);
		}

		listView.setOnItemClickListener(new MonthItemClickListener(this));
		listView.setOnItemLongClickListener(new MonthItemLongClickListener(this));

		monthPicker = addDateInput(R.string.month_label, DateInput.MODE_MONTH);
		monthPicker.setDefaultValue(System.currentTimeMillis());
		monthPicker.setPreferedValueKey("ds_input_month");
		monthPicker.hideTitle();
		monthPicker.setInline();
		monthPicker.setOnValueChangeListener(new MonthValueChangeListener(this));

		LinearLayout inputContainer = (LinearLayout) findViewById(R.id.input_container);
		inputContainer.addView(monthPicker);
		ViewHelper.styleInputContainer(getContext(), inputContainer);
	}

	// Item clicks are handled by MonthItemClickListener
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	/**
	 * Does nothing when no schedule is selected; otherwise the popup is placed at the rectangle if
	 * one is given, else at the view.
	 */
	void showPopupMenu(RectF anchor, View anchorView) {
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

	@Override
	protected FilterListAdapter createFilterAdapter() {
			return new MonthScheduleAdapter(this, getContext());
	}

	final void openAddSchedule() {
		openActivity(Config.me().getEditScheduleActivityClass());
	}
	
	@Override
	protected void showReminder(int itemId) {
		BaseAppConfig.getInstance().scheduleReminder(getActivity(), itemId, selectedSchedule.id);
	}
}
