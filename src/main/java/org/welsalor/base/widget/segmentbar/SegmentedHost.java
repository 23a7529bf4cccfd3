package org.welsalor.base.widget.segmentbar;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A bar of segments of which one is selected.
 */
public class SegmentedHost extends LinearLayout {
    private int selected;

    public SegmentedHost(Context context) {
        super(context);
    }

    public int getSelectedSegment() {
        return selected;
    }

    public void setSelectedSegment(int index) {
        selected = index;
    }
}
