/*
 * After the dialog's first layout, when measured sizes exist, places the hue and
 * saturation-brightness cursors; with alpha support it also places the alpha cursor and paints the
 * alpha gradient.
 */
package org.welsalor.base.widget.color;

import android.view.View;
import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AmbilWarnaDialog picker;
    final View view;

    GlobalLayoutListener(AmbilWarnaDialog picker, View view) {
        this.picker = picker;
        this.view = view;
    }

    @Override @SuppressWarnings("deprecation")
    public void onGlobalLayout() {
        picker.positionHueCursor();
        if (picker.supportsAlpha)
            picker.positionAlphaCursor();
        picker.positionSatBriCursor();
        if (picker.supportsAlpha)
            picker.updateAlphaBackground();
        // Unregistering makes this a one-time pass; later cursor moves come from the touch
        // listeners.
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
