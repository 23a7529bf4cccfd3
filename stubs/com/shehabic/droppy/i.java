// Stand-in for the Droppy popup menu library, which no registry here serves: a popup menu that
// hands on to android.widget.PopupMenu.
package com.shehabic.droppy;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class i {
    private final View anchor;
    private final PopupMenu popup;

    public i(Context context, View anchor) {
        this.anchor = anchor;
        popup = new PopupMenu(context, anchor);
    }

    /** Adds an item. */
    public void a(int id, CharSequence title) {
        popup.getMenu().add(Menu.NONE, id, Menu.NONE, title);
    }

    /** Sets the item click callback. */
    public void a(final a_2 callback) {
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

    /** Shows the menu. */
    public void b() {
        popup.show();
    }

    /** Dismisses the menu. */
    public void c() {
        popup.dismiss();
    }

    public Menu getMenu() {
        return popup.getMenu();
    }
}
