package org.welsalor.base.widget.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The saturation/brightness square of the colour picker for one hue.
 */
public class AmbilWarnaSquare extends View {
    float hue;

    public AmbilWarnaSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHue(float hue) {
        this.hue = hue;
        invalidate();
    }
}
