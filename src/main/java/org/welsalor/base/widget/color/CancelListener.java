/*
 * Reports a cancel of the dialog to the picker's listener as onCancel, when a listener is set.
 */
package org.welsalor.base.widget.color;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final AmbilWarnaDialog picker;

    CancelListener(AmbilWarnaDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (picker.listener != null)
            picker.listener.onCancel(picker);
    }
}
