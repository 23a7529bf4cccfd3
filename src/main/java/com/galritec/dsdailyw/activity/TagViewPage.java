/*
 * Works in two modes, chosen by the "_tag_" extra. Without it, the list holds tag names in an
 * ArrayAdapter, and a tap restarts this same activity class with the tapped name as "_tag_". With
 * it, the list holds that tag's schedules, and a tap opens the editor. createAdapter, loadItems,
 * the click listener and refreshList all branch on the same mode.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.galritec.dsdailyw.adapter.ScheduleListAdapter;
import com.galritec.dsdailyw.data.ScheduleDao;

import java.util.List;

import org.welsalor.base.activity.common.BaseListPage;
import org.welsalor.base.dao.TagItemsDao;

/**
 * The tags; a tapped tag re-opens the screen with the "_tag_" extra, which lists its schedules.
 */
public class TagViewPage extends BaseListPage implements AdapterView.OnItemClickListener {

	public TagViewPage(Activity context) {
		super(context);
	}

	private String getTag() {
		return getExtras().getString("_tag_");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getListView().setOnItemClickListener(getTag() == null ? this : new ScheduleItemClickListener(this));
	}

	@Override
	protected BaseAdapter createAdapter() {
		if (getTag() == null) {
			return new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, loadItems());
		}
		return new ScheduleListAdapter(getActivity(), loadItems());
	}

	@Override
	protected List loadItems() {
		return getTag() == null ? TagItemsDao.me().getTagItems() : ScheduleDao.getInstance().queryByTag(getTag());
	}

	@Override
	protected void refreshList() {
		// The tag-name adapter is cleared and refilled in place; schedule lists use the base
		// refresh.
		if (adapter instanceof ArrayAdapter) {
			ArrayAdapter<String> tags = (ArrayAdapter<String>) adapter;
			tags.clear();
			tags.addAll(loadItems());
		} else {
			super.refreshList();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), getActivity().getClass());
		// In the tag-name mode the items are strings, so this cast holds.
		intent.putExtra("_tag_", (String) parent.getItemAtPosition(position));
		startActivity(intent);
	}
}
