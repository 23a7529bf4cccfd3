/*
 * Handles a reminder alarm by looking up the schedule named in its "_id_" extra and posting a
 * notification with the schedule's title and start time. Nothing is shown when the schedule no
 * longer exists.
 */
package com.galritec.dsdailyw.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galritec.dsdailyw.R;
import com.galritec.dsdailyw.data.Schedule;
import com.galritec.dsdailyw.data.ScheduleDao;

import org.welsalor.base.util.DateUtil;

/**
 * A schedule's reminder alarm: shows a notification with its title.
 */
public class ReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0, which matches no AUTOINCREMENT row.
        Schedule s = ScheduleDao.getInstance().getById(intent.getLongExtra("_id_", 0));
        if (s == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android 8; creating a channel whose id already
            // exists keeps that channel rather than adding another.
            nm.createNotificationChannel(new NotificationChannel("reminder",
                    context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
            b = new Notification.Builder(context, "reminder");
        } else {
            b = new Notification.Builder(context);
        }
        // The schedule id also serves as the notification id, so a later alarm for the same
        // schedule replaces its notification.
        nm.notify((int) s.id, b.setSmallIcon(R.drawable.ic_launcher).setContentTitle(s.title)
                .setContentText(DateUtil.formatTime(s.startTime)).setAutoCancel(true).build());
    }
}
