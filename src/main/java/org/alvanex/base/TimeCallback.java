package org.alvanex.base;

public interface TimeCallback {
    /**
     * -1 for both when the time was cleared.
     */
    void onTime(int hour, int minute);
}
