/*
 * Notices the start of each touch on the banner without taking the touch away from it.
 */
package org.welsalor.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Holds the banner view and tells its listener when the banner is touched.
 */
public class BannerContainer extends RelativeLayout {
    private BannerListener listener;

    public BannerContainer(Context context) {
        super(context);
    }

    public BannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the first event of a gesture counts, so one tap calls the listener once.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onBannerClick();
        }
        // Never intercepts, so the banner's own views still get the whole gesture.
        return false;
    }
}
