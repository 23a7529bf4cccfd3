package org.welsalor.backup;

import android.content.Context;

/**
 * Backs up the schedule data.
 */
public class BackupManager {
    private static final BackupManager instance = new BackupManager();

    public static BackupManager getInstance() {
        return instance;
    }

    public void backup(Context context, String target, boolean auto) throws Exception {
    }
}
