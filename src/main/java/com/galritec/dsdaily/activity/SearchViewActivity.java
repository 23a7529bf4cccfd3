/*
 * List screen hosting a SearchViewPage. It adds a Search action bar item in onCreate, after the
 * base onCreate has run. The page is created with this activity as its host.
 */
package com.galritec.dsdaily.activity;

import android.os.Bundle;

import com.galritec.dsdailyw.activity.SearchViewPage;

import greendroid.widget.ActionBarItem;

import org.welsalor.base.activity.common.BaseListPage;
import org.welsalor.gdbase.activity.GdListActivity;

public class SearchViewActivity extends GdListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addActionBarItem(ActionBarItem.Type.Search);
    }

    @Override
    protected BaseListPage createPage() {
        return new SearchViewPage(this);
    }
}
