package org.alvanex.base;

import android.content.DialogInterface;

import org.welsalor.base.input.DateInput;

class ModeDialogListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    final int timeMode;
    final TimeCallback timeCb;
    final DateCallback dateCb;
    ModeDialogListener(ActivityHelper bVar, int mode, TimeCallback btVar, DateCallback azVar) {
        owner = bVar;
        timeMode = mode;
        timeCb = btVar;
        dateCb = azVar;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Clearing: MODE_TIME reports -1 for hour and minute; any other mode passes a null date
        // instead.
        if (timeMode == DateInput.MODE_TIME) {
            timeCb.onTime(-1, -1);
        } else {
            dateCb.onDate(null);
        }
    }
}
