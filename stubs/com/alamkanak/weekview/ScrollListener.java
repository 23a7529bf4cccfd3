// Stand-in for the week-view calendar library, which no registry
// here serves: first visible day change listener.
package com.alamkanak.weekview;

import java.util.Calendar;

public interface ScrollListener {
    void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay);
}
