/*
 * Turns epoch milliseconds into date and time strings, or into a Calendar, using the device's
 * default time zone and locale.
 */
package org.welsalor.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * As "yyyy-MM-dd": it goes into file names, so it holds no '/'.
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(long millis) {
        // Uses a 24-hour clock with two-digit hours and minutes, so 1:05 pm gives 13:05.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    public static Calendar toCalendar(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal;
    }
}
