/*
 * Robolectric tests that drive the month list, the day list and the month calendar against
 * schedules stored through ScheduleDao. Each test saves its schedules before building an activity,
 * so the screen finds them during setup. The helpers save one-hour schedules at 10:00, flatten a
 * list adapter into a "title;" string, and walk the calendar's view tree to find a day cell by its
 * text. Results are read back through Robolectric shadows: started intents, scheduled alarms,
 * popup menus and posted notifications.
 */
package com.galritec.dsdailyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.galritec.dsdaily.activity.DayViewActivity;
import com.galritec.dsdaily.activity.ListViewActivity;
import com.galritec.dsdailyw.activity.ScheduleCalendarActivity;
import com.galritec.dsdailyw.core.ReminderReceiver;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.welsalor.base.input.DateInput;

@RunWith(RobolectricTestRunner.class)
public class ListsAndCalendarTest {

    /**
     * Saves a one-hour schedule that starts at 10:00:00 local time on the given date; month is a
     * zero-based Calendar constant. Milliseconds are not cleared, so tests compare against the
     * returned object's startTime, date and id instead of recomputing them.
     */
    static Schedule save(String title, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day, 10, 0, 0);
        Schedule s = new Schedule();
        s.title = title;
        s.startTime = c.getTimeInMillis();
        s.endTime = s.startTime + 3600000;
        ScheduleDao.getInstance().save(s);
        return s;
    }

    /**
     * Adds each item's title followed by ';', so an empty adapter gives "" and two items give
     * "A;B;"; the result also fixes the order the adapter returns.
     */
    static String rows(ListView list) {
        String text = "";
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            text += ((Schedule) list.getAdapter().getItem(i)).title + ";";
        }
        return text;
    }

    @Test
    public void monthListShowsPickedMonth() {
        // Two schedules in neighbouring months; only the one in the picked month may appear.
        save("March", 2030, Calendar.MARCH, 15);
        save("April", 2030, Calendar.APRIL, 3);
        Activity a = Robolectric.buildActivity(ListViewActivity.class).setup().get();
        // The date picker is the first child of the input container, and setting its value is what
        // makes the list show that month.
        DateInput picker = (DateInput) ((ViewGroup) a.findViewById(R.id.input_container)).getChildAt(0);
        Calendar march = Calendar.getInstance();
        march.set(2030, Calendar.MARCH, 1);
        picker.setValue(march.getTimeInMillis());
        assertEquals("March;", rows((ListView) a.findViewById(android.R.id.list)));
    }

    @Test
    public void weeklyRepeatShowsInCalendarAndMonthList() throws InterruptedException {
        // Saved once as a plain event, then the same object gets the weekly flag and is saved
        // again; 1 January 2020 was a Wednesday, so the series falls on Wednesdays.
        Schedule s = save("Standup", 2020, Calendar.JANUARY, 1);
        s.repeat = Schedule.REPEAT_WEEKLY;
        ScheduleDao.getInstance().save(s);
        ScheduleCalendarActivity cal = Robolectric.buildActivity(ScheduleCalendarActivity.class).setup().get();
        // Finds the first Wednesday of the current month by stepping forward from day 1; its cell
        // must carry the bullet that marks days with schedules.
        Calendar wednesday = Calendar.getInstance();
        wednesday.set(Calendar.DAY_OF_MONTH, 1);
        while (wednesday.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
            wednesday.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertTrue(cell(cal, wednesday.get(Calendar.DAY_OF_MONTH) + "\u2022") != null);

        Activity a = Robolectric.buildActivity(ListViewActivity.class).setup().get();
        Calendar march = Calendar.getInstance();
        march.set(2030, Calendar.MARCH, 1);
        ((DateInput) ((ViewGroup) a.findViewById(R.id.input_container)).getChildAt(0)).setValue(march.getTimeInMillis());
        ListView list = (ListView) a.findViewById(android.R.id.list);
        // The month list fills asynchronously, so this polls up to 200 times, sleeping 10 ms and
        // idling the main looper each time (about 2 s), until four rows exist.
        for (int i = 0; i < 200 && list.getAdapter().getCount() < 4; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // March 2030 has four Wednesdays (6, 13, 20 and 27), so the weekly series must produce
        // exactly four rows.
        assertEquals("Standup;Standup;Standup;Standup;", rows(list));
    }

    @Test
    public void dayListAddAndReminderMenu() {
        Schedule s = save("Dentist", 2030, Calendar.MAY, 7);
        save("Other day", 2030, Calendar.MAY, 8);
        // The day screen is opened with the schedule's day start in "_date_", and its title must
        // be that day as yyyy-MM-dd.
        Intent in = new Intent().putExtra("_date_", s.date);
        Activity a = Robolectric.buildActivity(DayViewActivity.class, in).setup().get();
        assertEquals("2030-05-07", a.getTitle().toString());
        ListView list = (ListView) a.findViewById(android.R.id.list);
        // The schedule on 8 May must not appear on the 7 May list.
        assertEquals("Dentist;", rows(list));

        // The add button must start an activity whose "_day_" falls on the shown day at the
        // current hour. For example, at 14:37 the value is s.date plus 14 hours and some minutes,
        // and integer division by 3600000 gives 14.
        a.findViewById(R.id.add_button).performClick();
        long day = shadowOf(a).getNextStartedActivity().getLongExtra("_day_", 0);
        assertEquals(s.date, ScheduleDao.startOfDay(day));
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), (day - s.date) / 3600000);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(s.id, shadowOf(a).getNextStartedActivity().getLongExtra("_id_", 0));

        // Calls the long-click listener directly; it must open a popup with six entries.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(6, popup.getMenu().size());
        PopupMenu.OnMenuItemClickListener click = shadowOf(popup).getOnMenuItemClickListener();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE));
        // findItem looks entries up by item id, not position. Id 4 must schedule one alarm 15
        // minutes before the start: a 10:00 start triggers at 09:45.
        click.onMenuItemClick(popup.getMenu().findItem(4));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(s.startTime - 15 * 60000, alarm.getTriggerAtMs());

        // Passes the intent held in the alarm's PendingIntent straight to ReminderReceiver, so the
        // notification path runs without waiting for AlarmManager.
        new ReminderReceiver().onReceive(a, shadowOf(alarm.operation).getSavedIntent());
        Notification n = shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Dentist", n.extras.getString(Notification.EXTRA_TITLE));

        // Item id 1 must cancel the reminder and leave no alarm scheduled.
        click.onMenuItemClick(popup.getMenu().findItem(1));
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    /**
     * Walks from the content root to its first child (the paged container), then to that
     * container's second child (the visible month page). Children 0 and 1 of the page are skipped,
     * and every later child is read as a row of seven TextViews. The match is exact, so "15" does
     * not find "15•", and null means no cell matched.
     */
    static TextView cell(ScheduleCalendarActivity a, String text) {
        ViewGroup page = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        page = (ViewGroup) page.getChildAt(1);
        for (int r = 2; r < page.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) page.getChildAt(r);
            for (int c = 0; c < 7; c++) {
                TextView t = (TextView) row.getChildAt(c);
                if (t.getText().toString().equals(text)) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void calendarMarksDaysSwipesAndOpensDay() {
        Calendar now = Calendar.getInstance();
        // Day 15 of the current month always exists, so the calendar that opens on the current
        // month shows this schedule.
        Schedule s = save("Here", now.get(Calendar.YEAR), now.get(Calendar.MONTH), 15);
        ScheduleCalendarActivity a = Robolectric.buildActivity(ScheduleCalendarActivity.class).setup().get();
        TextView marked = cell(a, "15\u2022");
        // A day with a schedule must be drawn bold, while day 16 must show its number with no
        // bullet.
        assertEquals(Typeface.BOLD, marked.getTypeface().getStyle());
        assertTrue(cell(a, "16") != null);

        // Clicking a day cell must open DayViewActivity with that day's start in "_date_".
        marked.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(DayViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(s.date, started.getLongExtra("_date_", 0));

        ViewGroup paged = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // A leftward swipe from x=300 to x=20, with the same timestamp on every event, followed by
        // one second of idling so the page change can finish.
        long t = SystemClock.uptimeMillis();
        paged.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        paged.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 100, 0));
        paged.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20, 100, 0));
        paged.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        now.add(Calendar.MONTH, 1);
        // Expected title of the next month page as yyyy-MM. MONTH is zero-based, hence the +1: if
        // today is in December 2029, add() rolls over to January 2030 and the text is "2030-01".
        String next = String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        assertEquals(next, ((TextView) ((ViewGroup) paged.getChildAt(1)).getChildAt(0)).getText().toString());
    }
}
