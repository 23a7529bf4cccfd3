/*
 * Receives a PagedView's scroll start, each move with its direction and offset, and the scroll
 * end.
 */
package org.welsalor.base.view.page;

public interface PagedViewListener {
    void onScrollStart(PagedView pagedView);
    void onScrolled(PagedView pagedView, int direction, int offset);
    void onScrollEnd(PagedView pagedView);
}
