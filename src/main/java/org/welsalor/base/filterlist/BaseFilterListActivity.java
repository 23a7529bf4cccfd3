/*
 * Sets up a list page whose adapter gets its items from outside. onCreate calls initViews, which
 * finds the list, makes the adapter with createFilterAdapter and forwards item clicks to
 * onItemClick. Each resume calls refreshData. Items reach the list through showItems, and getItem
 * reads them back by position.
 */
package org.welsalor.base.filterlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import org.welsalor.base.activity.base.BaseActivityWrapper;

/**
 * List page whose items are filtered by inputs above the list; refreshData shows the items.
 */
public abstract class BaseFilterListActivity extends BaseActivityWrapper {
    protected ListView listView;
    public FilterListAdapter filterAdapter;

    public BaseFilterListActivity(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    protected void initViews() {
        listView = (ListView) findViewById(android.R.id.list);
        filterAdapter = createFilterAdapter();
        listView.setAdapter(filterAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The qualified call runs the page's own onItemClick, not the listener's.
                BaseFilterListActivity.this.onItemClick(parent, view, position, id);
            }
        });
    }

    protected abstract FilterListAdapter createFilterAdapter();

    public void showItems(List items) {
        filterAdapter.setData(items);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public Object getItem(int position) {
        // position indexes the items last given to showItems.
        return filterAdapter.getItem(position);
    }
}
