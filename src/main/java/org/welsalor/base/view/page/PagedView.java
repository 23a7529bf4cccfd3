package org.welsalor.base.view.page;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * Shows pages side by side and scrolls between them.
 */
public class PagedView extends FrameLayout {
    Scroller scroller;
    Handler handler = new Handler(Looper.getMainLooper());
    int targetPage;
    private PagedViewListener listener;

    public PagedView(Context context) {
        super(context);
        scroller = new Scroller(context);
    }

    public void setListener(PagedViewListener listener) {
        this.listener = listener;
    }

    void setOffsetX(int x) {
        scrollTo(x, 0);
    }

    void onScrollFinished(int page) {
        if (listener != null) {
            listener.onScrollEnd(this);
        }
    }
}
