/*
 * Gives an input container 8dp of padding on every side, converted to pixels by screen density
 * (density 1.5 gives 12 px), and a light grey background.
 */
package org.welsalor.base.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

public class ViewHelper {
    public static void styleInputContainer(Context context, LinearLayout container) {
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        container.setPadding(pad, pad, pad, pad);
        container.setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
    }
}
