// Stand-in for the week-view calendar library (a fork with obfuscated names), which no registry
// here serves: empty slot tap listener; the time is rounded down to the hour.
package com.alamkanak.weekview;

import java.util.Calendar;

public interface j {
    void a(Calendar time);
}
