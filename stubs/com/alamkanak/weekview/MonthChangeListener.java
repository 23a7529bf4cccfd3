// Stand-in for the week-view calendar library, which no registry
// here serves: month change listener; month is 1-12.
package com.alamkanak.weekview;

import java.util.List;

public interface MonthChangeListener {
    List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth);
}
