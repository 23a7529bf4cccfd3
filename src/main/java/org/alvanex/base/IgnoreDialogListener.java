/*
 * Dialog button listener whose click does nothing.
 */
package org.alvanex.base;

import android.content.DialogInterface;

class IgnoreDialogListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    IgnoreDialogListener(ActivityHelper helper) { owner = helper; }
    /**
     * The button still closes the dialog as usual.
     */
    public void onClick(DialogInterface dialogInterface, int which) {}
}
