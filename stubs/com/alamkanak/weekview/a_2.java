// Stand-in for the week-view calendar library (a fork with obfuscated names), which no registry
// here serves: date-time interpreter for hour labels and day header labels.
package com.alamkanak.weekview;

import java.util.Calendar;

public interface a_2 {
    String a(int hour);

    String a(Calendar date);
}
