/*
 * Maps a touch in the saturation-brightness square to saturation, growing left to right, and
 * brightness, growing bottom to top. It then moves the target and repaints the new-color swatch.
 */
package org.welsalor.base.widget.color;

import android.view.MotionEvent;
import android.view.View;

class SatBriTouchListener implements View.OnTouchListener {
    final AmbilWarnaDialog picker;

    SatBriTouchListener(AmbilWarnaDialog picker) {
        this.picker = picker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();

            // Clamping to the square's measured size keeps both values within 0..1 when the finger
            // leaves it.
            if (x < 0.f) x = 0.f;
            if (x > picker.viewSatBri.getMeasuredWidth()) x = picker.viewSatBri.getMeasuredWidth();
            if (y < 0.f) y = 0.f;
            if (y > picker.viewSatBri.getMeasuredHeight())
                y = picker.viewSatBri.getMeasuredHeight();

            // E.g. a 200 by 200 square touched at x 50, y 150 gives saturation 0.25 and brightness
            // 0.25.
            picker.setSaturation(1.f / picker.viewSatBri.getMeasuredWidth() * x);
            picker.setBrightness(1.f - (1.f / picker.viewSatBri.getMeasuredHeight() * y));

            // update view
            picker.positionSatBriCursor();
            picker.viewNewColor.setBackgroundColor(picker.getColor());
            return true;
        }
        return false;
    }
}
