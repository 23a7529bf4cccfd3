/*
 * Handles the dialog button that clears a time or date, choosing which callback to call from the
 * mode fixed at construction.
 */
package org.alvanex.base;

import android.content.DialogInterface;

import org.welsalor.base.input.DateInput;

class ModeDialogListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    /**
     * Compared against DateInput.MODE_TIME on each click. Only the callback that matches the mode
     * is ever called, so the other one is never used.
     */
    final int timeMode;
    final TimeCallback timeCb;
    final DateCallback dateCb;
    ModeDialogListener(ActivityHelper helper, int mode, TimeCallback timeCallback, DateCallback dateCallback) {
        owner = helper;
        timeMode = mode;
        timeCb = timeCallback;
        dateCb = dateCallback;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Clearing: MODE_TIME reports -1 for hour and minute; any other mode passes a null date
        // instead.
        if (timeMode == DateInput.MODE_TIME) {
            timeCb.onTime(-1, -1);
        } else {
            dateCb.onDate(null);
        }
    }
}
