// Stand-in for the week-view calendar library, which no registry
// here serves: empty slot tap listener; the time is rounded down to the hour.
package com.alamkanak.weekview;

import java.util.Calendar;

public interface EmptyViewClickListener {
    void onEmptyViewClicked(Calendar time);
}
