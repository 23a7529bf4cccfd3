/*
 * Lays out its children side by side, each one view-width wide, and pages between them by
 * scrolling horizontally. A horizontal drag past the touch slop is intercepted, and the view then
 * follows the finger. On release it picks a page, starts the Scroller and posts a
 * PagedViewScrollTask on the main thread; onScrollFinished records the page reached. currentPage
 * is the settled page, and targetPage is the page being scrolled to.
 */
package org.welsalor.base.view.page;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * Shows pages side by side and scrolls between them.
 */
public class PagedView extends FrameLayout {
    Scroller scroller;
    Handler handler = new Handler(Looper.getMainLooper());
    int targetPage;
    private int currentPage;
    private float downX;
    private boolean dragging;
    private final int slop;
    private PagedViewListener listener;

    public PagedView(Context context) {
        super(context);
        scroller = new Scroller(context);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(PagedViewListener listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Shows the page at once, without scrolling.
     */
    public void setCurrentPage(int page) {
        currentPage = targetPage = page;
        // Before the first layout the width is 0, but onLayout applies currentPage * w again once
        // the width is known.
        scrollTo(page * getWidth(), 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(i * w, 0, (i + 1) * w, bottom - top);
        }
        // While an animated scroll runs, its position is left alone; otherwise a new width, as
        // after rotation, keeps the current page aligned.
        if (scroller.isFinished()) {
            scrollTo(currentPage * w, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && Math.abs(ev.getX() - downX) > slop) {
            dragging = true;
            if (listener != null) {
                listener.onScrollStart(this);
            }
        }
        // Once true, the rest of the gesture goes to onTouchEvent instead of the children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int w = getWidth();
        // A positive dx means the finger moved left, toward the next page.
        int dx = (int) (downX - ev.getX());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                setOffsetX(currentPage * w + dx);
                if (listener != null) {
                    listener.onScrolled(this, dx > 0 ? 1 : -1, dx);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A drag over a quarter of the width changes the page by one: with w = 1000, dx =
                // 300 moves on and dx = -200 stays.
                int page = currentPage + (dx > w / 4 ? 1 : dx < -w / 4 ? -1 : 0);
                targetPage = Math.max(0, Math.min(getChildCount() - 1, page));
                scroller.startScroll(getScrollX(), 0, targetPage * w - getScrollX(), 0);
                handler.post(new PagedViewScrollTask(this));
                break;
        }
        return true;
    }

    void setOffsetX(int x) {
        scrollTo(x, 0);
    }

    void onScrollFinished(int page) {
        currentPage = page;
        if (listener != null) {
            listener.onScrollEnd(this);
        }
    }
}
