/*
 * Maps a vertical touch on the hue strip to a hue, from 360 at the top to 0 at the bottom. It
 * stores that hue and refreshes the saturation-brightness area, hue cursor, new-color swatch and
 * alpha gradient.
 */
package org.welsalor.base.widget.color;

import android.view.MotionEvent;
import android.view.View;

class HueTouchListener implements View.OnTouchListener {
    final AmbilWarnaDialog picker;

    HueTouchListener(AmbilWarnaDialog picker) {
        this.picker = picker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            float y = event.getY();
            if (y < 0.f) y = 0.f;
            if (y > picker.viewHue.getMeasuredHeight())
                y = picker.viewHue.getMeasuredHeight() - 0.001f; // to avoid looping from end to start.
            // E.g. height 300 and y 75 give 360 - 1.2 * 75 = 270.
            float hue = 360f - 360f / picker.viewHue.getMeasuredHeight() * y;
            // The top edge, y 0, gives 360, which is stored as 0, so the hue stays below 360.
            if (hue == 360f) hue = 0f;
            picker.setHue(hue);

            // update view
            picker.viewSatBri.setHue(picker.getHue());
            picker.positionHueCursor();
            picker.viewNewColor.setBackgroundColor(picker.getColor());
            picker.updateAlphaBackground();
            return true;
        }
        return false;
    }
}
