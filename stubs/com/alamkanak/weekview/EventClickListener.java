// Stand-in for the week-view calendar library, which no registry
// here serves: event tap listener.
package com.alamkanak.weekview;

import android.graphics.RectF;

public interface EventClickListener {
    void onEventClick(WeekViewEvent event, RectF eventRect);
}
