/*
 * Keeps an adapter's items in a List and answers count, item and id from it; subclasses supply the
 * views.
 */
package org.welsalor.base.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items.
 */
public abstract class BaseListAdapter extends BaseAdapter {
    protected final Context context;
    protected List data;

    public BaseListAdapter(Context context, List data) {
        this.context = context;
        // A null list becomes an empty one, so getCount never meets null.
        this.data = data != null ? data : new ArrayList();
    }

    public void setData(List data) {
        this.data = data != null ? data : new ArrayList();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when it moves.
        return position;
    }
}
