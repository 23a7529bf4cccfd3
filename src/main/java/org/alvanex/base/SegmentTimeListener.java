/*
 * Confirms a time picked on a segment bar. It reads the Calendar for the selected segment from
 * TimeSegments, saves that segment for next time, and reports the result through the time and date
 * callbacks.
 */
package org.alvanex.base;

import android.content.DialogInterface;

import java.util.Calendar;

import org.welsalor.base.input.DateInput;
import org.welsalor.base.time.TimeSegments;
import org.welsalor.base.widget.segmentbar.SegmentedHost;

class SegmentTimeListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    final TimeSegments timeSegments;
    final SegmentedHost segmentBar;
    final int timeMode;
    final TimeCallback timeCb;
    final DateCallback dateCb;
    SegmentTimeListener(ActivityHelper helper, TimeSegments segments, SegmentedHost segBar, int mode, TimeCallback timeCallback, DateCallback dateCallback) {
        owner = helper;
        timeSegments = segments;
        segmentBar = segBar;
        timeMode = mode;
        timeCb = timeCallback;
        dateCb = dateCallback;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The same selected index is used both for the lookup and for the saved setting.
        Calendar cal = timeSegments.getCalendar(segmentBar.getSelectedSegment());
        // The choice is stored only when there is a real choice. With one segment, getCount is 1
        // and nothing is saved; with three segments the selected index is saved.
        if (timeSegments.getCount() > 1) {
            Config.getInstance().setLastTimeSegment(segmentBar.getSelectedSegment());
        }
        // MODE_TIME also reports hour and minute. The date callback runs in every mode, so dateCb
        // must never be null.
        if (timeMode == DateInput.MODE_TIME) {
            timeCb.onTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        }
        dateCb.onDate(cal);
    }
}
