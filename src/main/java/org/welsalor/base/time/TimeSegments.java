package org.welsalor.base.time;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.welsalor.base.input.DateInput;

/**
 * The choices of a date/time dialog, one Calendar a segment: first the value itself (its picker
 * changes it), then for dates today and tomorrow.
 */
public class TimeSegments {
    private final List<Calendar> segments = new ArrayList<>();

    public TimeSegments(int mode, long value) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(value);
        add(cal);
        if (mode == DateInput.MODE_DATE) {
            add(Calendar.getInstance());
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            add(tomorrow);
        }
    }

    public void add(Calendar calendar) {
        segments.add(calendar);
    }

    public Calendar getCalendar(int index) {
        return segments.get(index);
    }

    public int getCount() {
        return segments.size();
    }
}
