/*
 * Builds a horizontal, clickable row whose title takes all the leftover width and which, when
 * asked, ends with a text arrow.
 */
package org.welsalor.base.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A clickable row with a title and, optionally, an arrow.
 */
public class PreferenceItem extends LinearLayout {
    private final TextView titleView;

    public PreferenceItem(Context context, CharSequence title, boolean showArrow) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        titleView = new TextView(context);
        titleView.setText(title);
        // Width 0 with weight 1 lets the title fill the free space, which pushes the arrow to the
        // right edge.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (showArrow) {
            TextView arrow = new TextView(context);
            arrow.setText(">");
            addView(arrow);
        }
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void applyDefaultStyle() {
        // This is 16dp of padding in pixels; at density 2 it is 32 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }
}
