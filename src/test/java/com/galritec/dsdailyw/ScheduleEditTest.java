/*
 * Robolectric tests that open ScheduleEditActivity with either a "_day_" time or an "_id_" and
 * work its form through child positions in R.id.container. The tests use child 0 as title, 1 as
 * location, 2 as the date dialog, 4 as the end, 5 as the colours, 6 as repeat, 7 as tag, 8 as save
 * and 9 as delete. Results are checked through ScheduleDao queries and toasts.
 * BaseAppConfig.refreshMonth creates the dated copies of repeating schedules that the DAO then
 * returns for a month.
 */
package com.galritec.dsdailyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.galritec.dsdaily.activity.ScheduleEditActivity;
import com.galritec.dsdailyw.core.BaseAppConfig;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;

import java.util.Calendar;
import java.util.List;

import org.alvanex.base.Config;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.welsalor.base.input.DateInput;
import org.welsalor.base.input.TextInput;

/**
 * The editor as the screens open it, its date dialog, the colour picker and the repeats.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleEditTest {
    /**
     * One DAO instance shared by every test method; all reads and writes go through it.
     */
    private final ScheduleDao dao = ScheduleDao.getInstance();

    /**
     * clear() zeroes every field first, so seconds and milliseconds are 0 and results compare
     * exactly. The month is 1-based here (m - 1 converts it): time(2031, 4, 7, 9) is 7 April 2031
     * at 09:00:00.000 local time.
     */
    static long time(int y, int m, int d, int h) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, 0);
        return c.getTimeInMillis();
    }

    /**
     * With a null key the editor opens with no extra; otherwise the value goes in as a long.
     */
    static ScheduleEditActivity open(String key, long value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleEditActivity.class);
        if (key != null) {
            intent.putExtra(key, value);
        }
        return Robolectric.buildActivity(ScheduleEditActivity.class, intent).setup().get();
    }

    static View child(ScheduleEditActivity a, int i) {
        return ((LinearLayout) a.findViewById(R.id.container)).getChildAt(i);
    }

    /**
     * Presses a button on the latest dialog, then idles the main looper so the dialog's listener
     * has run before the next step.
     */
    static void clickButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addEditAndDeleteThroughEditor() {
        // In the date dialog from child 2, the third entry of its first group is clicked and
        // confirmed. The expected start below is tomorrow at 09:00, not 7 April 2031, so that
        // entry picks the day while the hour from "_day_" is kept.
        ScheduleEditActivity a = open("_day_", time(2031, 4, 7, 9));
        child(a, 2).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) ((ViewGroup) shadowOf(d).getView()).getChildAt(0)).getChildAt(2).performClick();
        clickButton(DialogInterface.BUTTON_POSITIVE);
        ((TextInput) child(a, 0)).setValue(" Meet ");
        ((TextInput) child(a, 1)).setValue("Room 1");
        ((ViewGroup) child(a, 5)).getChildAt(2).performClick();
        ((Spinner) child(a, 6)).setSelection(Schedule.REPEAT_WEEKLY);
        ((TextInput) child(a, 7)).setValue(" work ");
        // Saving must finish the editor.
        child(a, 8).performClick();
        assertTrue(a.isFinishing());
        // Expected start: tomorrow at 09:00:00.000 local time; add() rolls over the month and year
        // at their ends.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 9, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        List<Schedule> list = dao.queryByDay(-1, start.getTimeInMillis());
        assertEquals(1, list.size());
        Schedule s = list.get(0);
        // Title and tag come back trimmed, and the third colour swatch (child 2) gives colorIndex
        // 2.
        assertEquals("Meet", s.title);
        assertEquals("Room 1", s.location);
        assertEquals("work", s.tag);
        assertEquals(2, s.colorIndex);
        assertEquals(Schedule.REPEAT_WEEKLY, s.repeat);
        assertEquals(start.getTimeInMillis(), s.startTime);
        // No end was set, so the end must default to one hour after the start.
        assertEquals(start.getTimeInMillis() + 3600000L, s.endTime);

        // Opening by id must load the saved values, and a tag of only spaces must be stored as
        // null.
        a = open("_id_", s.id);
        assertEquals("Meet", ((TextInput) child(a, 0)).getValue());
        ((TextInput) child(a, 0)).setValue("Meet 2");
        ((TextInput) child(a, 7)).setValue(" ");
        child(a, 8).performClick();
        assertEquals("Meet 2", dao.getById(s.id).title);
        assertNull(dao.getById(s.id).tag);

        a = open("_id_", s.id);
        // Child 9 deletes the schedule and finishes the editor, after which getById returns null.
        child(a, 9).performClick();
        assertTrue(a.isFinishing());
        assertNull(dao.getById(s.id));
    }

    @Test
    public void saveRefusesEmptyTitleAndEndBeforeStart() {
        long day = time(2031, 5, 1, 10);
        ScheduleEditActivity a = open("_day_", day);
        // With no title, saving must raise a toast and store nothing.
        child(a, 8).performClick();
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
        ((TextInput) child(a, 0)).setValue("Late");
        ((DateInput) child(a, 4)).setValue(day - 7200000L);
        child(a, 8).performClick();
        assertEquals("The end is before the start", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(dao.queryByDay(-1, day).isEmpty());
    }

    @Test
    public void refreshMonthAddsOccurrencesOnceAndEditDropsThem() {
        // Weekly series from Wednesday 2 January 2030, 09:00–10:00; its later January Wednesdays
        // are the 9th, 16th, 23rd and 30th.
        Schedule p = new Schedule();
        p.title = "Gym";
        p.startTime = time(2030, 1, 2, 9);
        p.endTime = time(2030, 1, 2, 10);
        p.repeat = Schedule.REPEAT_WEEKLY;
        dao.save(p);
        // Monthly series on the 31st, a day that February lacks.
        Schedule m = new Schedule();
        m.title = "Rent";
        m.startTime = time(2030, 1, 31, 8);
        m.endTime = time(2030, 1, 31, 9);
        m.repeat = Schedule.REPEAT_MONTHLY;
        dao.save(m);
        // Called twice to check that a second refresh adds no duplicates. January must then hold 6
        // schedules: the two originals plus four weekly copies.
        BaseAppConfig.getInstance().refreshMonth(2030, 1);
        BaseAppConfig.getInstance().refreshMonth(2030, 1);
        List<Schedule> jan = dao.queryByMonth(2030, 1);
        assertEquals(6, jan.size());
        int[] days = {9, 16, 23, 30};
        for (int i = 0; i < 4; i++) {
            // Index 0 is the original Gym entry, so the copies start at index 1. Each copy points
            // at its parent, does not repeat and keeps the 09:00–10:00 slot.
            Schedule c = jan.get(i + 1);
            assertEquals(p.id, c.parentId);
            assertEquals("Gym", c.title);
            assertEquals(Schedule.REPEAT_NONE, c.repeat);
            assertEquals(time(2030, 1, days[i], 9), c.startTime);
            assertEquals(time(2030, 1, days[i], 10), c.endTime);
        }
        // February 2030 has 28 days, so the copy of the monthly series on the 31st must land on 28
        // February at 08:00.
        BaseAppConfig.getInstance().refreshMonth(2030, 2);
        assertEquals(time(2030, 2, 28, 8), dao.queryByDay(-1, time(2030, 2, 28, 0)).get(0).startTime);

        // Saving the weekly parent unchanged in the editor must remove its January copies, leaving
        // only the two originals.
        child(open("_id_", p.id), 8).performClick();
        assertEquals(2, dao.queryByMonth(2030, 1).size());
    }

    @Test
    public void colourPickerSavesDeletesAndChoosesColours() {
        ScheduleEditActivity a = open("_day_", time(2031, 6, 1, 9));
        ((ViewGroup) child(a, 5)).getChildAt(8).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // String.valueOf on the int gives its signed decimal form, and that is the text searched
        // for in the stored colour setting.
        d.findViewById(R.id.add_to_list).performClick();
        String blue = String.valueOf(0xFF1E88E5);
        assertTrue(Config.me().getString("SETTING_AMBIL_COLORS", "").contains(blue));
        ListView list = (ListView) d.findViewById(R.id.color_list);
        // After the colour is added the list holds 7 entries, with the new colour first.
        assertEquals(7, list.getAdapter().getCount());
        assertEquals(blue, list.getAdapter().getItem(0));
        // Row 0's delete control is reached through a view built by getView, and the list is
        // fetched again afterwards to see the new count.
        list.getAdapter().getView(0, null, list).findViewById(R.id.delete).performClick();
        list = (ListView) d.findViewById(R.id.color_list);
        assertEquals(6, list.getAdapter().getCount());
        assertFalse(Config.me().getString("SETTING_AMBIL_COLORS", "").contains(blue));
        // Picks row 1 and confirms it. The saved colorIndex must then equal that colour's ARGB
        // value, unlike the small swatch index stored in the first test.
        list.performItemClick(null, 1, 0);
        clickButton(DialogInterface.BUTTON_POSITIVE);
        ((TextInput) child(a, 0)).setValue("Paint");
        child(a, 8).performClick();
        assertEquals(0xFFFFA500, dao.queryByDay(-1, time(2031, 6, 1, 9)).get(0).colorIndex);
    }
}
