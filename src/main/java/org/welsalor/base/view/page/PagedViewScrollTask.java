/*
 * Runs one animation step of a PagedView scroll: while the view's Scroller is unfinished, each run
 * sets the view offset to the scroller's current x and reposts itself 16 ms later. Once the
 * scroller is finished, it reports the target page.
 */
package org.welsalor.base.view.page;

import android.widget.Scroller;

 class PagedViewScrollTask implements Runnable {
    final PagedView view;

    PagedViewScrollTask(PagedView view) {
        this.view = view;
    }


    @Override
    public void run() {
        Scroller scroller = view.scroller;
        if (!scroller.isFinished()) {
            scroller.computeScrollOffset();
            view.setOffsetX(scroller.getCurrX());
            view.handler.postDelayed(this, 16);
        }else {
            view.onScrollFinished(view.targetPage);
        }
    }


}
