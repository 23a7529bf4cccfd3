package org.welsalor.base.filterlist;

import android.content.Context;

import java.util.ArrayList;

import org.welsalor.base.adapter.BaseListAdapter;

/**
 * Adapter of a filter list page; it starts empty and gets its items through setData.
 */
public abstract class FilterListAdapter extends BaseListAdapter {
    public FilterListAdapter(Context context) {
        super(context, new ArrayList());
    }
}
