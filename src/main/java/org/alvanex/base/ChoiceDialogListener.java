/*
 * Turns the zero-based index of a picked dialog item into a one-based choice, so the first item
 * reports 1, and then closes the dialog.
 */
package org.alvanex.base;

import android.content.DialogInterface;

class ChoiceDialogListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    final ChoiceCallback cb;

    ChoiceDialogListener(ActivityHelper helper, ChoiceCallback callback) {
        owner = helper;
        cb = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        cb.onChoice(which + 1);
        dialogInterface.dismiss();
    }
}
