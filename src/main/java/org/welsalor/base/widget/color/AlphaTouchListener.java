/*
 * Maps a touch on the checkered alpha strip to an alpha value, with the top fully opaque and the
 * bottom fully transparent. It then moves the alpha cursor and repaints the new-color swatch.
 */
package org.welsalor.base.widget.color;

import android.view.MotionEvent;
import android.view.View;

class AlphaTouchListener implements View.OnTouchListener {
    final AmbilWarnaDialog picker;

    AlphaTouchListener(AmbilWarnaDialog picker) {
        this.picker = picker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            float y = event.getY();
            if (y < 0.f) y = 0.f;
            if (y > picker.viewAlphaCheckered.getMeasuredHeight())
                y = picker.viewAlphaCheckered.getMeasuredHeight() - 0.001f; // to avoid looping from end to start.
            // Linear map from y to 255..0; e.g. height 200 and y 50 give round(255 - 1.275 * 50) =
            // 191.
            int alpha = Math.round(255.f - ((255.f / picker.viewAlphaCheckered.getMeasuredHeight()) * y));
            picker.setAlpha(alpha);

            // update view
            picker.positionAlphaCursor();
            int col = picker.getColor();
            int colNoAlpha = col & 0xffffff;

            // Same value as getColor, with the new alpha placed in the top byte.
            picker.viewNewColor.setBackgroundColor(colNoAlpha | (alpha << 24));
            // Consuming DOWN keeps the rest of the gesture's MOVE and UP events coming to this
            // listener.
            return true;
        }
        return false;
    }
}
