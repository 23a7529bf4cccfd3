/*
 * Holds the app-wide config instance in a static field read by getInstance, a list of registered
 * modules, and schedule actions the screens share. A reminder takes two steps: showScheduleMenu
 * fills a popup with items numbered from 1, and the chosen number later comes back to
 * scheduleReminder, which maps it through REMINDER_MINUTES to an alarm time. refreshMonth passes a
 * month on to RepeatModule.
 */
package com.galritec.dsdailyw.core;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.DateUtils;

import com.galritec.dsdailyw.R;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;
import com.shehabic.droppy.DroppyClickCallbackInterface;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.alvanex.base.BaseConfig;
import org.alvanex.base.Config;
import org.welsalor.base.module.BaseModule;
import org.welsalor.repeat.RepeatModule;

/**
 * The schedule app's config: its modules and the schedule actions shared by the screens.
 */
public abstract class BaseAppConfig extends BaseConfig {
    /**
     * Minutes before the start for the popup menu's reminder items (item id = index + 1; -1 none).
     */
    public static final int[] REMINDER_MINUTES = {-1, 0, 5, 15, 30, 60};
    /**
     * getInstance returns whatever is stored here, which is null until it is set.
     */
    protected static BaseAppConfig appConfig;
    private final List<BaseModule> modules = new ArrayList<>();

    public static BaseAppConfig getInstance() {
        return appConfig;
    }

    public void registerModule(BaseModule module) {
        modules.add(module);
    }

    public List<BaseModule> getModules() {
        return modules;
    }

    public void showScheduleMenu(DroppyClickCallbackInterface callback, DroppyMenuPopup menu,
                                 Schedule schedule) {
        String[] names = Config.getInstance().getContext().getResources().getStringArray(R.array.reminder_choices);
        for (int k = 0; k < names.length; k++) {
            // Ids start at 1 so that item - 1 in scheduleReminder indexes REMINDER_MINUTES.
            menu.addMenuItem(k + 1, names[k]);
        }
        menu.setOnClick(callback);
    }

    /**
     * Sets the schedule's reminder alarm for the chosen item, or cancels it for "none".
     */
    public void scheduleReminder(Activity activity, int item, long scheduleId) {
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(activity, ReminderReceiver.class).putExtra("_id_", scheduleId);
        // The schedule id is the request code, so each schedule has its own pending intent, and
        // FLAG_UPDATE_CURRENT lets a new choice replace or cancel the alarm set before.
        PendingIntent pending = PendingIntent.getBroadcast(activity, (int) scheduleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Schedule s = ScheduleDao.getInstance().getById(scheduleId);
        // item must be from 1 to REMINDER_MINUTES.length; item 1 maps to -1, which cancels.
        int minutes = REMINDER_MINUTES[item - 1];
        if (minutes < 0 || s == null) {
            alarms.cancel(pending);
        } else {
            // For example, item 4 is 15 minutes, so the alarm fires at startTime - 900000 ms;
            // RTC_WAKEUP wakes the device at that wall-clock time.
            alarms.set(AlarmManager.RTC_WAKEUP, s.startTime - minutes * DateUtils.MINUTE_IN_MILLIS, pending);
            // From Android 13 on, posting notifications needs a runtime permission, so it is asked
            // for when an alarm is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
            }
        }
    }

    /**
     * month is 1-12.
     */
    public void refreshMonth(int year, int month) {
        RepeatModule.refreshMonth(year, month);
    }
}
