package org.welsalor.base.activity.common;

import android.os.Bundle;

import org.alvanex.base.R;

/**
 * PageActivity whose page is a list on the layout list_view.
 */
public abstract class ListPageActivity extends PageActivity {
    @Override
    protected abstract BaseListPage createContentPage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_view);
    }
}
