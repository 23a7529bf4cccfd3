package org.alvanex.base;

import android.content.DialogInterface;

class IgnoreDialogListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    IgnoreDialogListener(ActivityHelper bVar) { owner = bVar; }
    /**
     * Empty handler: the click changes nothing.
     */
    public void onClick(DialogInterface dialogInterface, int i) {}
}
