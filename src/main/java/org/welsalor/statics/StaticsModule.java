package org.welsalor.statics;

import android.util.Log;

import org.welsalor.base.module.BaseModule;

/**
 * Event statistics. Stand-in for an analytics service: events go to the log.
 */
public class StaticsModule extends BaseModule {
    public static void logEvent(String event, String... params) {
        StringBuilder sb = new StringBuilder(event);
        for (int i = 0; params != null && i + 1 < params.length; i += 2) {
            sb.append(' ').append(params[i]).append('=').append(params[i + 1]);
        }
        Log.i("Statics", sb.toString());
    }
}
