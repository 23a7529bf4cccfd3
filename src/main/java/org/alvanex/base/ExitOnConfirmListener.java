package org.alvanex.base;

import android.app.Activity;
import android.content.DialogInterface;

class ExitOnConfirmListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    final ConfirmCallback cb;
    final Activity activity;
    ExitOnConfirmListener(ActivityHelper bVar, ConfirmCallback ahVar, Activity activity) {
        owner = bVar;
        cb = ahVar;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The callback runs before finish, so it sees the checkbox state while the activity is
        // still alive.
        cb.onConfirm(owner.checkboxChecked);
        // No enter animation, only the slide-out for the closing screen.
        activity.overridePendingTransition(0, R.anim.slide_out_right);
        activity.finish();
    }
}
