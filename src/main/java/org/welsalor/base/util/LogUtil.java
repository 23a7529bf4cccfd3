/*
 * Writes debug log messages tagged with the source object's simple class name.
 */
package org.welsalor.base.util;

import android.util.Log;

public class LogUtil {
    public static void log(Object source, String message) {
        Log.d(source.getClass().getSimpleName(), message);
    }
}
