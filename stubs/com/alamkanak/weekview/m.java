// Stand-in for the week-view calendar library (a fork with obfuscated names), which no registry
// here serves: first visible day change listener.
package com.alamkanak.weekview;

import java.util.Calendar;

public interface m {
    void a(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay);
}
