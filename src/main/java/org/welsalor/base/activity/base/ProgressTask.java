package org.welsalor.base.activity.base;

/**
 * Work for BaseActivityWrapper.runTask: doExport runs off the main thread, then onExportSuccess
 * runs on it.
 */
public abstract class ProgressTask {
    protected abstract void doExport();

    protected void onExportSuccess() {
    }

    final void execute() {
        doExport();
    }

    final void finish() {
        onExportSuccess();
    }
}
