package org.welsalor.base.widget.color;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

class ColorItemClickListener implements AdapterView.OnItemClickListener {
    final AmbilWarnaDialog picker;
    final boolean allowAlpha;

    ColorItemClickListener(AmbilWarnaDialog picker,boolean allowAlpha) {
        this.picker = picker;
        this.allowAlpha = allowAlpha;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items are the stored decimal ARGB strings, so they parse back to the exact int that was
        // saved.
        Integer color = Integer.valueOf(picker.adapter.getItem(position));
        if (!allowAlpha)
            color |= 0xff000000; // If alpha not supported, make sure it's never used by bumping up the alpha to 100%

        // Convert the input color to HSV to be used later on
        Color.colorToHSV(color,picker.hsv);
        // Alpha is taken from the saved color, so getColor returns it unchanged when OK is
        // pressed.
        picker.alpha = Color.alpha(color);

        picker.viewSatBri.setHue(picker.getHue());
        picker.viewNewColor.setBackgroundColor(color);
    }
}
