/*
 * Reports any button that uses this listener as a cancel, whatever the which value. The dialog is
 * not dismissed here.
 */
package org.alvanex.base;

import android.content.DialogInterface;

class DialogCallbackListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    final ConfirmCallback cb;
    DialogCallbackListener(ActivityHelper helper, ConfirmCallback callback) {
        owner = helper;
        cb = callback;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        cb.onCancel();
    }
}
