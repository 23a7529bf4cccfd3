/*
 * Hands the text typed into an input dialog to a callback when the button is pressed.
 */
package org.alvanex.base;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

class EditTextConfirmListener implements DialogInterface.OnClickListener {
    final ActivityHelper owner;
    final EditText editText;
    final InputCallback textCallback;
    EditTextConfirmListener(ActivityHelper helper, EditText inputField, InputCallback callback) {
        owner = helper;
        editText = inputField;
        textCallback = callback;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The text is read at click time, not when the listener is built.
        Editable text = editText.getText();
        // If getText returns null, the callback gets null rather than an empty string.
        String input = text != null ? text.toString() : null;
        textCallback.onInput(input);
    }
}
