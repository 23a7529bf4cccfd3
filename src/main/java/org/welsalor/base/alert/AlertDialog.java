package org.welsalor.base.alert;

import android.content.Context;

/**
 * The app's dialog, made by AlertDialogBuilder.
 */
public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context) {
        super(context);
    }
}
