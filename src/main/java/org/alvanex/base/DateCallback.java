package org.alvanex.base;

import java.util.Calendar;

public interface DateCallback {
    /**
     * A null date means the value was cleared.
     */
    void onDate(Calendar date);
}
