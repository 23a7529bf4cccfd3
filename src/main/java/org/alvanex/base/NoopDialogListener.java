/*
 * Dialog button listener whose click does nothing.
 */
package org.alvanex.base;

import android.content.DialogInterface;

class NoopDialogListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    NoopDialogListener(ActivityHelper helper) { owner = helper; }
    /**
     * The dialog is left to close on its own.
     */
    public void onClick(DialogInterface dialogInterface, int which) {}
}
