/*
 * Exercises the schedule export screen. The tests add schedules through ScheduleDao, click the
 * export button, then check the written workbook, the toasts and the result dialog. Work that
 * finishes later is awaited by sleeping and idling the main looper.
 */
package com.galritec.dsdailyw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;

import com.galritec.dsdaily.activity.ExportScheduleActivity;
import com.galritec.dsdaily.core.AppConfig;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;
import com.galritec.dsdailyw.util.ExportRow;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Calendar;

import jxl.Sheet;
import jxl.Workbook;

import org.alvanex.base.BaseConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.welsalor.base.util.DateUtil;
import org.welsalor.excel.ExcelWriter;

/**
 * Export to Excel: the file from the screen, the trial guard, the result dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    /**
     * An AppConfig that always reports trial mode; swap puts a config into BaseConfig's static
     * slot and returns the one it replaced, so a test can put that one back.
     */
    static class TrialConfig extends AppConfig {
        static BaseConfig swap(BaseConfig c) {
            BaseConfig old = baseConfig;
            baseConfig = c;
            return old;
        }

        @Override
        public boolean isTrialMode() {
            return true;
        }
    }

    static void add(Calendar cal, String title) {
        Schedule s = new Schedule();
        s.title = title;
        s.startTime = cal.getTimeInMillis();
        // Every schedule lasts one hour, so a 00:05 start ends at 01:05.
        s.endTime = s.startTime + 3600000;
        ScheduleDao.getInstance().save(s);
    }

    static Activity clickExport() {
        Activity a = Robolectric.buildActivity(ExportScheduleActivity.class).setup().get();
        LinearLayout form = (LinearLayout) a.findViewById(R.id.container);
        // The test takes the container's last child to be the export button.
        form.getChildAt(form.getChildCount() - 1).performClick();
        return a;
    }

    static AlertDialog awaitDialog() throws Exception {
        // Polls up to 250 times, 20 ms apart (about five seconds in all), running main-looper
        // tasks each time; it returns null if no dialog appeared.
        for (int i = 0; i < 250 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void exportWritesThisMonthsSchedulesToXls() throws Exception {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 5);
        String first = DateUtil.formatDate(cal.getTimeInMillis());
        add(cal, "first");
        // 00:05 minus 10 minutes is 23:55 on the last day of the previous month, just outside this
        // month.
        cal.add(Calendar.MINUTE, -10);
        add(cal, "before");
        cal.add(Calendar.MINUTE, 10);
        // Back at 00:05 on the 1st, then moved to this month's last day.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 50);
        String last = DateUtil.formatDate(cal.getTimeInMillis());
        add(cal, "last");
        // 23:50 plus 20 minutes is 00:10 on the 1st of next month, also outside this month.
        cal.add(Calendar.MINUTE, 20);
        add(cal, "after");

        clickExport();
        awaitDialog();
        // The file name carries the first and last day of the exported month.
        Sheet sheet = Workbook.getWorkbook(new File(Environment.getExternalStorageDirectory(),
                "DS Daily_" + first + "_" + last + ".xls")).getSheet(0);
        // There are three rows: the header, first and last, because before and after fall outside
        // the month.
        assertEquals(3, sheet.getRows());
        String[][] want = {{"Date", "Start time", "End time", "Content"},
                {first, "00:05", "01:05", "first"}, {last, "23:50", "00:50", "last"}};
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                assertEquals(want[r][c], sheet.getCell(c, r).getContents());
            }
        }
    }

    @Test
    public void trialModeWithoutPointsRefusesExport() throws Exception {
        BaseConfig old = TrialConfig.swap(new TrialConfig());
        try {
            clickExport();
            assertEquals("Export schedule needs 5 offer points; you have 0.", ShadowToast.getTextOfLatestToast());
            // Gives posted work time to run, so a dialog that should not appear would be caught.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            // Restoring the old config keeps trial mode from leaking into other tests.
            TrialConfig.swap(old);
        }
    }

    @Test
    public void viewWithoutAppSaysSoAndCloses() throws Exception {
        add(Calendar.getInstance(), "today");
        Activity a = clickExport();
        AlertDialog dialog = awaitDialog();
        // Clicking the dialog's first item is expected to show no_app_for_open and close the
        // dialog.
        shadowOf(dialog).clickOnItem(0);
        assertEquals(a.getString(R.string.no_app_for_open), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedOrEmptyExportIsNotShownAsSaved() throws Exception {
        OutputStream broken = new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        };
        // A stream that throws on every write makes ExcelWriter.write return false.
        assertFalse(new ExcelWriter(id -> "t").setSheetName("s").write(broken, Arrays.asList(new ExportRow())));
        // This test adds no schedules of its own; the expected result is an Export failed toast
        // and no dialog.
        clickExport();
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Export failed", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
