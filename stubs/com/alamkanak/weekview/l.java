// Stand-in for the week-view calendar library (a fork with obfuscated names), which no registry
// here serves: event long press listener.
package com.alamkanak.weekview;

import android.graphics.RectF;

public interface l {
    void b(p event, RectF eventRect);
}
