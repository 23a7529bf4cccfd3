// Stand-in for the week-view calendar library, which no registry
// here serves: event long press listener.
package com.alamkanak.weekview;

import android.graphics.RectF;

public interface EventLongPressListener {
    void onEventLongPress(WeekViewEvent event, RectF eventRect);
}
