/*
 * Adds one equally wide button per segment and marks the selected segment by full opacity, dimming
 * the rest to half. A tap selects by the button's child index.
 */
package org.welsalor.base.widget.segmentbar;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A bar of segments of which one is selected; a tap selects a segment, the others are dimmed.
 */
public class SegmentedHost extends LinearLayout implements View.OnClickListener {
    private int selected;

    public SegmentedHost(Context context) {
        super(context);
    }

    public void addSegment(CharSequence label) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(this);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Applies the selection again, so the new button is dimmed unless it has the selected
        // index; the first button added stays bright because selected starts at 0.
        setSelectedSegment(selected);
    }

    @Override
    public void onClick(View v) {
        setSelectedSegment(indexOfChild(v));
    }

    public int getSelectedSegment() {
        return selected;
    }

    public void setSelectedSegment(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == index ? 1f : 0.5f);
        }
    }
}
