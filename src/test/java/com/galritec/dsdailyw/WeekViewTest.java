/*
 * Robolectric tests for the WeekView inside WeekViewActivity. start builds the activity, idles the
 * main looper so work posted during setup finishes, then looks up the view. The touch helpers send
 * one- and two-pointer MotionEvents straight to the view, and tests aim them using getEventRect
 * and getHourHeight. Changes in settings reach the open view through Preferences and
 * SettingsChangedEvent, and the tests check them through valid hours, visible days and header text
 * size.
 */
package com.galritec.dsdailyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.alamkanak.weekview.WeekView;
import com.galritec.dsdaily.activity.ExcludeHourSettingsActivity;
import com.galritec.dsdaily.activity.WeekViewActivity;
import com.galritec.dsdailyw.core.SettingsChangedEvent;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.alvanex.base.Config;
import org.alvanex.base.Preferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The week view page: events, taps, hidden hours and visible days.
 */
@RunWith(RobolectricTestRunner.class)
public class WeekViewTest {
    /**
     * Set by start(); the touch helpers use them, so a test must call start() first (or set view
     * itself) before touching.
     */
    private WeekViewActivity activity;
    private WeekView view;

    private void start() {
        activity = Robolectric.buildActivity(WeekViewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        view = (WeekView) activity.findViewById(R.id.weekView);
    }

    /**
     * A single-pointer event with downTime 0, the current uptime as event time and no modifier
     * keys.
     */
    private void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /**
     * Places the pointers evenly around x=200 at y=300: with span 200 the two fingers sit at 100
     * and 300, and with one pointer only the left one (x=100) is used.
     */
    private void pinch(int action, int pointers, float span) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 200 + (i == 0 ? -span : span) / 2;
            coords[i].y = 300;
        }
        // The numbers after coords are metaState, buttonState, x and y precision, deviceId,
        // edgeFlags, source and flags.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, pointers, props, coords,
                0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * A down and up at the same point must start the configured edit activity; the method returns
     * the chosen long extra, or -1 if it is missing.
     */
    private long tap(float x, float y, String extra) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Config.me().getEditScheduleActivityClass().getName(), intent.getComponent().getClassName());
        return intent.getLongExtra(extra, -1);
    }

    /**
     * Saves a one-hour "Meet" schedule today at the given hour, with seconds and milliseconds
     * cleared.
     */
    private Schedule save(long parentId, int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Schedule s = new Schedule();
        s.parentId = parentId;
        s.title = "Meet";
        s.startTime = c.getTimeInMillis();
        s.endTime = s.startTime + 3600000;
        ScheduleDao.getInstance().save(s);
        return s;
    }

    @Test
    public void savedScheduleShowsAndTapsOpenEditor() {
        // A 10:00 parent and a 12:00 copy that points at it; tapping either rectangle must open
        // the editor with the parent's id.
        Schedule parent = save(0, 10);
        Schedule child = save(parent.id, 12);
        start();
        RectF r = view.getEventRect(parent.id);
        assertEquals(parent.id, tap(r.centerX(), r.centerY(), "_id_"));
        RectF c = view.getEventRect(child.id);
        assertEquals(parent.id, tap(c.centerX(), c.centerY(), "_id_"));
        // The slot below the 10:00-11:00 event is 11:00 of its day.
        assertEquals(parent.startTime + 3600000, tap(r.centerX(), r.bottom + view.getHourHeight() / 2f, "_day_"));
        // Holding longer than the long-press timeout (100 ms margin) before lifting must show a
        // popup menu.
        touch(MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(MotionEvent.ACTION_UP, r.centerX(), r.centerY());
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu());
    }

    @Test
    public void pinchZoomIsWhereTheNextWeekViewStarts() {
        // The controller is kept so this first activity can be paused later.
        ActivityController<WeekViewActivity> first = Robolectric.buildActivity(WeekViewActivity.class).setup();
        view = (WeekView) first.get().findViewById(R.id.weekView);
        // First finger down, then a second finger whose index (1) is shifted into the action. The
        // fingers then spread from 200 to 300 to 600 px apart, which zooms the hour rows.
        pinch(MotionEvent.ACTION_DOWN, 1, 200);
        pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 200);
        pinch(MotionEvent.ACTION_MOVE, 2, 300);
        pinch(MotionEvent.ACTION_MOVE, 2, 600);
        int zoomed = view.getHourHeight();
        assertTrue(zoomed > 10);
        // Pausing the first activity must keep the zoom, so a freshly started week view opens with
        // the same hour height.
        first.pause();
        start();
        assertEquals(zoomed, view.getHourHeight());
    }

    @Test
    public void hiddenHoursFromSettingsReachOpenWeekView() {
        start();
        // Before anything is hidden, all 24 hours are valid.
        assertEquals(24, view.getValidHours().size());
        // The settings screen is built while the week view stays open; its end row stays disabled
        // until hiding is switched on.
        ViewGroup container = (ViewGroup) Robolectric.buildActivity(ExcludeHourSettingsActivity.class).setup().get()
                .findViewById(R.id.container);
        ViewGroup end = (ViewGroup) container.getChildAt(2);
        assertFalse(end.isEnabled());
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        // Enabling hiding enables both rows and leaves 17 valid hours, the first being 7; the open
        // week view changes without being restarted.
        assertTrue(Preferences.me().getBoolean("setting_hide_enable"));
        assertTrue(end.isEnabled() && container.getChildAt(1).isEnabled());
        assertEquals(17, view.getValidHours().size());
        assertEquals(7, (int) view.getValidHours().get(0));
        // Child 3 of the end row must raise the stored end to 8, and the first valid hour follows
        // to 8.
        end.getChildAt(3).performClick();
        assertEquals(8, Preferences.me().getInt("setting_hide_end", 0));
        assertEquals(8, (int) view.getValidHours().get(0));
        ((ViewGroup) container.getChildAt(1)).getChildAt(3).performClick();
        // Child 3 of the start row must set the stored start to 1, after which the valid hours
        // begin 0, 8.
        assertEquals(1, Preferences.me().getInt("setting_hide_start", 0));
        assertEquals(Arrays.asList(0, 8), view.getValidHours().subList(0, 2));
    }

    @Test
    public void visibleDaysFollowPreferenceAndTodayButton() {
        // Five visible days go with a header text size of 10.
        Preferences.me().putInt("ds_show_days", 5);
        start();
        assertEquals(5, view.getNumberOfVisibleDays());
        assertEquals(10, view.getHeaderTextSize());
        // Writing the preference alone doesn't change the view; the posted SettingsChangedEvent
        // applies it, giving 7 days and a header size of 8.
        Preferences.me().putInt("ds_show_days", 7);
        Config.me().postEvent(new SettingsChangedEvent());
        assertEquals(7, view.getNumberOfVisibleDays());
        assertEquals(8, view.getHeaderTextSize());
        View today = activity.findViewById(R.id.today);
        // The today button stays hidden until a 100 px leftward drag scrolls away from today;
        // clicking it must hide it again.
        assertEquals(View.GONE, today.getVisibility());
        touch(MotionEvent.ACTION_DOWN, 250, 200);
        touch(MotionEvent.ACTION_MOVE, 150, 200);
        touch(MotionEvent.ACTION_UP, 150, 200);
        assertEquals(View.VISIBLE, today.getVisibility());
        today.performClick();
        assertEquals(View.GONE, today.getVisibility());
    }
}
