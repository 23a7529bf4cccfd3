/*
 * Lists the schedules whose title or location contains the typed text, and reruns the search on
 * each action bar click. The search field is added to the input container before the base list
 * page is set up.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galritec.dsdailyw.R;
import com.galritec.dsdailyw.adapter.ScheduleListAdapter;
import com.galritec.dsdailyw.data.ScheduleDao;

import java.util.ArrayList;
import java.util.List;

import org.welsalor.base.activity.common.BaseListPage;

/**
 * Finds schedules by title or location.
 */
public class SearchViewPage extends BaseListPage {

	private EditText searchInput;

	public SearchViewPage(Activity context) {
		super(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// searchInput is set before super.onCreate; loadItems reads it and would fail if it were
		// called while the field is still null.
		searchInput = new EditText(getActivity());
		searchInput.setHint(R.string.search);
		((LinearLayout) findViewById(R.id.input_container)).addView(searchInput);
		super.onCreate(savedInstanceState);
		getListView().setOnItemClickListener(new ScheduleItemClickListener(this));
	}

	@Override
	public void onActionBarItemClick(int position) {
		super.onActionBarItemClick(position);
		// Reloads the list from the field's current text after the base class handles the click.
		refreshList();
	}

	@Override
	protected BaseAdapter createAdapter() {
		return new ScheduleListAdapter(getActivity(), loadItems());
	}

	@Override
	protected List loadItems() {
		String text = searchInput.getText().toString().trim();
		// Blank or whitespace-only text gives an empty list rather than every schedule.
		return text.isEmpty() ? new ArrayList() : ScheduleDao.getInstance().search(text);
	}

	@Override
	public CharSequence getEmptyMessage() {
		return getString(R.string.search_empty);
	}
}
