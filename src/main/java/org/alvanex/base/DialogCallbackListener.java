package org.alvanex.base;

import android.content.DialogInterface;

class DialogCallbackListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    final ConfirmCallback cb;
    DialogCallbackListener(ActivityHelper bVar, ConfirmCallback ahVar) {
        owner = bVar;
        cb = ahVar;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Cancel path: reports cancel only, and the checkbox state is not passed on.
        cb.onCancel();
    }
}
