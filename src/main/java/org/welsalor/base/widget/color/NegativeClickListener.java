/*
 * Treats the Cancel button as a cancel, reporting onCancel to the picker's listener when one is
 * set.
 */
package org.welsalor.base.widget.color;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {
    final AmbilWarnaDialog picker;

    NegativeClickListener(AmbilWarnaDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (picker.listener != null)
            picker.listener.onCancel(picker);
    }
}
