// Stand-in for the floating action button library, whose served build cannot load here: a round
// blue ImageButton with a white plus that hides while an attached list scrolls down.
package com.melnykov.fab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawable background = new ShapeDrawable(new OvalShape());
        background.getPaint().setColor(0xFF2196F3);
        setBackground(background);
        if (getDrawable() == null) {
            setScaleType(ScaleType.CENTER);
            setImageDrawable(new PlusDrawable(context.getResources().getDisplayMetrics().density));
        }
    }

    /** Hides the button while the list scrolls down and shows it when the list scrolls up. */
    public void attachToListView(AbsListView list) {
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int lastFirstVisible;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                if (firstVisibleItem > lastFirstVisible) {
                    hide();
                } else if (firstVisibleItem < lastFirstVisible) {
                    show();
                }
                lastFirstVisible = firstVisibleItem;
            }
        });
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * The stub only switches visibility at once, and `isVisible` reads that visibility; the
     * library slides the button off and on screen with an animation and keeps its own visible
     * flag.
     */
    public void hide() {
        setVisibility(INVISIBLE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /** A white plus, 24dp square. */
    private static class PlusDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        PlusDrawable(float density) {
            size = (int) (24 * density);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(3 * density);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            canvas.drawLine(b.left, b.exactCenterY(), b.right, b.exactCenterY(), paint);
            canvas.drawLine(b.exactCenterX(), b.top, b.exactCenterX(), b.bottom, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
