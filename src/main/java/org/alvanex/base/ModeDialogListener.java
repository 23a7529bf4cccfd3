package org.alvanex.base;

import android.content.DialogInterface;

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
        // Clearing: mode 0 reports -1 for hour and minute; any other mode passes a null date
        // instead.
        if (timeMode == 0) {
            timeCb.onTime(-1, -1);
        } else {
            dateCb.onDate(null);
        }
    }
}
