/*
 * Runs one backup each time an intent is handled, ignoring the intent's contents; it passes the
 * application context to the shared BackupManager instance and logs, rather than rethrows, any
 * exception.
 */
package org.welsalor.backup;

import android.content.Intent;

import org.alvanex.base.BaseIntentService;
import org.welsalor.base.util.LogUtil;

public class BackupService extends BaseIntentService {

    public BackupService() {
        this("BackupService");
    }

    public BackupService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LogUtil.log(this, "back up service started");
        // A failed backup ends here without a retry.
        try {
            BackupManager.getInstance().backup(getApplicationContext(), null, true);
        } catch (Exception e) {
            LogUtil.log(this, "back up service failed " + e);
            e.printStackTrace();
        }
    }
}
