package org.welsalor.backup;

import android.content.Context;
import android.os.Environment;

import com.galritec.dsdailyw.data.ScheduleDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Backs up the schedule data.
 */
public class BackupManager {
    private static final BackupManager instance = new BackupManager();

    public static BackupManager getInstance() {
        return instance;
    }

    /**
     * Copies the schedule database to target, or with a null target to
     * &lt;external&gt;/&lt;package&gt;/backup/schedule.db. Without a database there is nothing to copy.
     */
    public void backup(Context context, String target, boolean auto) throws Exception {
        File db = context.getDatabasePath(ScheduleDao.DB_NAME);
        if (!db.exists()) {
            return;
        }
        File file = target != null ? new File(target) : getBackupFile(context);
        file.getParentFile().mkdirs();
        FileInputStream in = new FileInputStream(db);
        FileOutputStream out = new FileOutputStream(file);
        try {
            in.getChannel().transferTo(0, db.length(), out.getChannel());
        } finally {
            in.close();
            out.close();
        }
    }

    public File getBackupFile(Context context) {
        return new File(Environment.getExternalStorageDirectory(), context.getPackageName() + "/backup/" + ScheduleDao.DB_NAME);
    }
}
