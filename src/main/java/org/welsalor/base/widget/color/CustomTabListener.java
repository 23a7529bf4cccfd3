/*
 * Switches the picker to tab 1, the saved-color list, and stores that choice so the next dialog
 * opens on it.
 */
package org.welsalor.base.widget.color;

import android.view.View;

import org.alvanex.base.Config;

class CustomTabListener implements View.OnClickListener{

    final AmbilWarnaDialog picker;

    CustomTabListener(AmbilWarnaDialog picker) {
        this.picker = picker;
    }
    @Override
    public void onClick(View v) {
        picker.selectedTab =1;
        picker.updateTabs();
        Config.getInstance().putInt("setting_color_select_tab",picker.selectedTab);

    }
}
