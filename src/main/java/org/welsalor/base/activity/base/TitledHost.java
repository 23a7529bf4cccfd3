package org.welsalor.base.activity.base;

/**
 * A host Activity whose title bar a page can show or hide.
 */
public interface TitledHost {
    void setTitleVisible(boolean visible);
}
