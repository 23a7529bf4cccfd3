/*
 * Deletes one saved color from storage, reloads the picker's list (which replaces the adapter this
 * row came from), then logs the deletion.
 */
package org.welsalor.base.widget.color;

import android.view.View;

import org.alvanex.base.AppHelper;

class DeleteClickListener implements  View.OnClickListener{

    final ColorListAdapter adapter;
    final Integer color;

    DeleteClickListener(ColorListAdapter adapter, Integer color) {
        this.adapter =adapter;
        this.color = color;
    }
    @Override
    public void onClick(View v) {
        adapter.picker.removeColor(color);
        adapter.picker.loadColorList(adapter.getContext());
        AppHelper.getInstance().logEvent("del_color");

    }
}
