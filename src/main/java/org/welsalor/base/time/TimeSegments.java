package org.welsalor.base.time;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The choices of a date/time dialog, one Calendar a segment.
 */
public class TimeSegments {
    private final List<Calendar> segments = new ArrayList<>();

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
