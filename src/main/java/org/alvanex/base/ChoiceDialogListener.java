package org.alvanex.base;

import android.content.DialogInterface;

class ChoiceDialogListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    final ChoiceCallback cb;

    ChoiceDialogListener(ActivityHelper bVar, ChoiceCallback auVar) {
        owner = bVar;
        cb = auVar;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Item indexes start at 0, but callers get 1-based choices, e.g. the first item gives 1.
        cb.onChoice(i + 1);
        dialogInterface.dismiss();
    }
}
