package org.welsalor.backup;

import org.welsalor.base.module.BaseModule;

/**
 * Backup of the schedule data.
 */
public class BackupModule extends BaseModule {
}
