/*
 * Collects button texts and listeners and turns them into an AlertDialog in create. The setters
 * return the builder, so calls can be chained.
 */
package org.welsalor.base.alert;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogBuilder {
    private final Context context;
    /**
     * A value of 0 means no positive button was set.
     */
    private int positiveText;
    private int negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnCancelListener cancelListener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        positiveText = textRes;
        positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        negativeText = textRes;
        negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog(context);
        // A text of 0 adds no button, even if a listener was given.
        if (positiveText != 0) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(positiveText), positiveListener);
        }
        if (negativeText != 0) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(negativeText), negativeListener);
        }
        // When no cancel listener was given, null is passed, so cancelling has no callback.
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
