/*
 * Switches the picker to tab 0, the HSV panel, and stores that choice so the next dialog opens on
 * it.
 */
package org.welsalor.base.widget.color;

import android.view.View;

import org.alvanex.base.Config;

class ColorListTabListener implements View.OnClickListener{

    final AmbilWarnaDialog picker;

    ColorListTabListener(AmbilWarnaDialog picker) {
        this.picker = picker;
    }
    @Override
    public void onClick(View v) {
        picker.selectedTab =0;
        picker.updateTabs();
        Config.getInstance().putInt("setting_color_select_tab",picker.selectedTab);

    }
}
