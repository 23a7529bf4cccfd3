/*
 * Handles the answer to an exit dialog: confirming with the box ticked stores a setting so the
 * exit confirmation is skipped.
 */
package org.alvanex.base;

class AdsCloseCallback implements ConfirmCallback {
    final ActivityHelper owner;
    AdsCloseCallback(ActivityHelper helper) { owner = helper; }

    @Override
    public void onCancel() { }

    @Override
    public void onConfirm(boolean isChecked) {
        if (isChecked) {
            Config.getInstance().setExitConfirmSkipped(true);
        }
    }
}
