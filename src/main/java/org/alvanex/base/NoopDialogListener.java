package org.alvanex.base;

import android.content.DialogInterface;

/**
 * Button handler with an empty body, so the click itself changes nothing.
 */
class NoopDialogListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    NoopDialogListener(ActivityHelper bVar) { owner = bVar; }
    public void onClick(DialogInterface dialogInterface, int i) {}
}
