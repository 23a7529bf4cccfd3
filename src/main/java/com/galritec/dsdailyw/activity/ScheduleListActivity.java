/*
 * Listeners for taps and long presses go on the list in onCreate. The popup and reminder steps
 * both act on selectedSchedule, which must be set before they run. The popup is anchored, filled
 * by BaseAppConfig, then shown.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import com.galritec.dsdailyw.core.BaseAppConfig;
import com.galritec.dsdailyw.data.Schedule;
import com.shehabic.droppy.DroppyClickCallbackInterface;
import com.shehabic.droppy.DroppyMenuPopup;

import org.welsalor.base.activity.common.BaseListPage;

/**
 * List page of schedules; a tap opens one in the editor, a long press opens its popup menu.
 */
public abstract class ScheduleListActivity extends BaseListPage implements DroppyClickCallbackInterface {
	Schedule selectedSchedule;

	public ScheduleListActivity(Activity context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getListView().setOnItemClickListener(new ScheduleItemClickListener(this));
		getListView().setOnItemLongClickListener(new ItemLongClickListener(this));
	}

	void showPopupMenu(RectF anchor, View anchorView) {
		if (selectedSchedule != null) {
			DroppyMenuPopup menu;
			// A given rectangle wins as the anchor; the view is used only when the rectangle is
			// null.
			if (anchor != null) {
				menu = createPopupAtRect(anchor);
			} else {
				menu = createPopupAtView(anchorView);
			}
			// Hands over this page, which is also the Droppy click callback, with the menu and the
			// selected schedule.
			BaseAppConfig.getInstance().showScheduleMenu(this, menu, selectedSchedule);
			showPopup(menu);
		}
	}

	@Override
	protected void showReminder(int itemId) {
		BaseAppConfig.getInstance().scheduleReminder(getActivity(), itemId, selectedSchedule.id);
	}
}
