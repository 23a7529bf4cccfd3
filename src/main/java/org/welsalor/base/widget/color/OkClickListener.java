/*
 * On OK, reports the picker's combined HSV and alpha color to its listener. It logs an event first
 * when tab 1, the saved-color list, is active, and does nothing without a listener.
 */
package org.welsalor.base.widget.color;

import android.content.DialogInterface;

import org.alvanex.base.AppHelper;

class OkClickListener implements DialogInterface.OnClickListener {
    final AmbilWarnaDialog picker;

    OkClickListener(AmbilWarnaDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (picker.listener != null){
            if(picker.selectedTab ==1){
                AppHelper.getInstance().logEvent("select_custom_color");
            }
            picker.listener.onColorSelected(picker, picker.getColor());
        }
    }
}
