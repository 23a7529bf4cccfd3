package org.alvanex.base;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

class EditTextConfirmListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    final EditText editText;
    final InputCallback textCallback;
    EditTextConfirmListener(ActivityHelper bVar, EditText et, InputCallback awVar) {
        owner = bVar;
        editText = et;
        textCallback = awVar;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Editable etd = editText.getText();
        // getText may yield null; onInput then receives null and must accept it.
        String input = etd != null ? etd.toString() : null;
        textCallback.onInput(input);
    }
}
