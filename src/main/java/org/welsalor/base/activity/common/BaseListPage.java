/*
 * Sets up a list page on views the host layout already holds. onCreate finds the list, makes the
 * adapter with createAdapter, and links the optional empty view and message. Items are reloaded
 * through refreshList on each resume and on refreshData. Only a BaseListAdapter gets them, from
 * loadItems, which gives an empty list unless overridden.
 */
package org.welsalor.base.activity.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.alvanex.base.R;
import org.welsalor.base.activity.base.BaseActivityWrapper;
import org.welsalor.base.adapter.BaseListAdapter;

/**
 * List page on the layout list_view: the list, its empty message and the add button.
 */
public abstract class BaseListPage extends BaseActivityWrapper {
    protected BaseAdapter adapter;
    protected ListView listView;

    public BaseListPage(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must already be set by now, because the list is looked up here.
        listView = (ListView) findViewById(android.R.id.list);
        adapter = createAdapter();
        listView.setAdapter(adapter);
        View empty = findViewById(R.id.empty);
        // Layouts without the empty view or the message are allowed; that step is then skipped.
        if (empty != null) {
            listView.setEmptyView(empty);
        }
        TextView emptyMessage = (TextView) findViewById(R.id.emptyMessage);
        if (emptyMessage != null) {
            emptyMessage.setText(getEmptyMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public void refreshData() {
        // The list is reloaded before the inherited refresh runs.
        refreshList();
        super.refreshData();
    }

    public ListView getListView() {
        return listView;
    }

    public ListAdapter getListAdapter() {
        return adapter;
    }

    protected abstract BaseAdapter createAdapter();

    protected List loadItems() {
        return new ArrayList();
    }

    /**
     * Reloads the items into a BaseListAdapter.
     */
    protected void refreshList() {
        // Any other adapter is left as it is, and a subclass using one keeps its data itself.
        if (adapter instanceof BaseListAdapter) {
            ((BaseListAdapter) adapter).setData(loadItems());
        }
    }

    public CharSequence getEmptyMessage() {
        return "";
    }
}
