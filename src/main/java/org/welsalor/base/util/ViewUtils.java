/*
 * Appends a one-pixel-high, full-width light grey line, drawn as a plain View, to the end of a
 * container.
 */
package org.welsalor.base.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class ViewUtils {
    public static void addDivider(Activity activity, LinearLayout container) {
        View divider = new View(activity);
        divider.setBackgroundColor(Color.LTGRAY);
        container.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
    }
}
