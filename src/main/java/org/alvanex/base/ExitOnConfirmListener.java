/*
 * Confirms leaving the screen: it reports the shared checkbox state to the callback, then finishes
 * the activity with only an exit slide animation.
 */
package org.alvanex.base;

import android.app.Activity;
import android.content.DialogInterface;

class ExitOnConfirmListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    final ConfirmCallback cb;
    final Activity activity;
    ExitOnConfirmListener(ActivityHelper helper, ConfirmCallback callback, Activity activity) {
        owner = helper;
        cb = callback;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        cb.onConfirm(owner.checkboxChecked);
        // 0 means no enter animation for the screen that comes back.
        activity.overridePendingTransition(0, R.anim.slide_out_right);
        activity.finish();
    }
}
