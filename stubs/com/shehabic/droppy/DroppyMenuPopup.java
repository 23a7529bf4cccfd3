// Stand-in for the Droppy popup menu library, which no registry here serves: a popup menu that
// hands on to android.widget.PopupMenu.
package com.shehabic.droppy;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class DroppyMenuPopup {
    private final View anchor;
    private final PopupMenu popup;

    public DroppyMenuPopup(Context context, View anchor) {
        this.anchor = anchor;
        popup = new PopupMenu(context, anchor);
    }

    public void addMenuItem(int id, CharSequence title) {
        popup.getMenu().add(Menu.NONE, id, Menu.NONE, title);
    }

    public void setOnClick(final DroppyClickCallbackInterface callback) {
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (callback != null) {
                    callback.call(anchor, item.getItemId());
                }
                return true;
            }
        });
    }

    public void show() {
        popup.show();
    }
}
