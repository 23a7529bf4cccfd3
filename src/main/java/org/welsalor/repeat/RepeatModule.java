/*
 * Expands repeating schedules into stored child schedules for one month and skips occurrences that
 * already exist.
 */
package org.welsalor.repeat;

import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.welsalor.base.module.BaseModule;

/**
 * Repeating schedules.
 */
public class RepeatModule extends BaseModule {

    /**
     * Adds, once each, the occurrences in the month (1-12) of every repeating schedule after its
     * own day as child schedules.
     */
    public static synchronized void refreshMonth(int year, int month) {
        ScheduleDao dao = ScheduleDao.getInstance();
        Calendar cal = Calendar.getInstance();
        // clear() zeroes the time fields, so for month 2 from is midnight on 1 February and to is
        // midnight on 1 March.
        cal.clear();
        cal.set(year, month - 1, 1);
        long from = cal.getTimeInMillis();
        cal.add(Calendar.MONTH, 1);
        long to = cal.getTimeInMillis();
        Set<String> have = new HashSet<>();
        for (Schedule s : dao.queryByMonth(year, month)) {
            // Keys are the parent id plus the day, the same form that is built for new occurrences
            // below.
            have.add(s.parentId + "/" + s.date);
        }
        List<Schedule> children = new ArrayList<>();
        for (Schedule p : dao.queryRepeating(to)) {
            // Monthly repeats step by months, weekly by 7 days, and any other repeat by 1 day.
            int field = p.repeat == Schedule.REPEAT_MONTHLY ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
            int step = p.repeat == Schedule.REPEAT_WEEKLY ? 7 : 1;
            for (int k = 1; ; k++) {
                Schedule c = new Schedule();
                // Each occurrence is shifted from the parent's start by k steps rather than from
                // the previous occurrence, so a monthly schedule on 31 January gives 28 or 29
                // February, then 31 March.
                c.startTime = shift(p.startTime, field, k * step);
                c.date = ScheduleDao.startOfDay(c.startTime);
                if (c.date >= to) {
                    break;
                }
                // Earlier occurrences are skipped but still walked through; the set also rejects a
                // day already added in this run.
                if (c.date >= from && have.add(p.id + "/" + c.date)) {
                    c.parentId = p.id;
                    c.title = p.title;
                    c.location = p.location;
                    c.colorIndex = p.colorIndex;
                    c.endTime = shift(p.endTime, field, k * step);
                    c.tag = p.tag;
                    children.add(c);
                }
            }
        }
        dao.addAll(children);
    }

    private static long shift(long millis, int field, int amount) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        cal.add(field, amount);
        return cal.getTimeInMillis();
    }
}
