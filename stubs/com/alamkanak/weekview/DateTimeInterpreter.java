// Stand-in for the week-view calendar library, which no registry
// here serves: date-time interpreter for hour labels and day header labels.
package com.alamkanak.weekview;

import java.util.Calendar;

public interface DateTimeInterpreter {
    String interpretTime(int hour);

    String interpretDate(Calendar date);
}
