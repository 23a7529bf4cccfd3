// Stand-in for the week-view calendar library (a fork with obfuscated names), which no registry
// here serves: event tap listener.
package com.alamkanak.weekview;

import android.graphics.RectF;

public interface c_2 {
    void a(p event, RectF eventRect);
}
