package org.welsalor.backup;

import android.content.Context;
import android.content.Intent;

import org.welsalor.base.module.BaseModule;

/**
 * Backup of the schedule data: a backup runs each time the app starts.
 */
public class BackupModule extends BaseModule {
    @Override
    public void init(Context context) {
        context.startService(new Intent(context, BackupService.class));
    }
}
