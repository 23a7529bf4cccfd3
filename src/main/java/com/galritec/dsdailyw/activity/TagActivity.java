/*
 * Main tabbed screen; each tab hosts an activity class supplied by Config. The calendar, time list
 * and normal list tabs are always added. The state tab is added only when the "ds_tab_state_show"
 * preference is on, and the tag tab only when TagItemsDao reports tag items. The more tab is added
 * last.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galritec.dsdailyw.R;

import org.alvanex.base.Config;
import org.alvanex.base.Preferences;
import org.welsalor.base.activity.base.BaseTabActivity;
import org.welsalor.base.dao.TagItemsDao;

public class TagActivity extends BaseTabActivity {
	public TagActivity(Activity context) {
		super(context);
	}

	@Override
	protected void addTabs() {
		super.addTabs();
		addTab("TAG_CALC", R.string.calendar, new Intent(getActivity(),
				Config.me().getCalendarActivityClass()));

		addTab("TAG_WEEK", R.string.time_list, new Intent(getActivity(),
				Config.me().getTimeListActivityClass()));
		addTab("TAG_LIST", R.string.normal_list, new Intent(getActivity(),
				Config.me().getNormalListActivityClass()));
		if (Preferences.me().getBoolean("ds_tab_state_show")) {
			addTab("TAG_STATE", R.string.state, new Intent(getActivity(),
					Config.me().getStateActivityClass()));
		}
		if (TagItemsDao.me().hasTagItems()) {
			addTab("TAG_TAG", R.string.tag, new Intent(getActivity(),
					Config.me().getTagActivityClass()));
		}
		addTab("TAG_MORE", R.string.more,
				new Intent(getActivity(), Config.me().getMoreActivityClass()));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Config.me().setMainPage(3);
		setTitleVisible(false);
	}
}
