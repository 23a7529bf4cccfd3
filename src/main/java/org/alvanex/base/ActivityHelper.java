package org.alvanex.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialogs and feature guards that screens use.
 */
public class ActivityHelper extends AppHelper {
    /**
     * State of the "don't ask again" box of the exit dialog.
     */
    boolean checkboxChecked;

    protected ActivityHelper(Context context) {
        super(context);
    }

    public static ActivityHelper getInstance() {
        return (ActivityHelper) instance;
    }

    public boolean isDebug() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * No offers screen is part of this app.
     */
    public Class getOffersActivityClass() {
        return null;
    }

    public ActionGuard getOfferFeature(int titleRes, String featureKey) {
        return new ActionGuard(titleRes, featureKey);
    }

    /**
     * Asks before leaving the activity; a ticked "don't ask again" box skips the question later.
     */
    public void showExitDialog(Activity activity) {
        checkboxChecked = false;
        LinearLayout box = new LinearLayout(activity);
        box.setPadding(40, 20, 40, 0);
        ImageView check = new ImageView(activity);
        check.setImageResource(R.drawable.cb_checked_disable);
        box.addView(check);
        TextView text = new TextView(activity);
        text.setText(R.string.exit_skip);
        box.addView(text);
        box.setOnClickListener(new CheckboxToggleListener(this, check));
        ConfirmCallback cb = new AdsCloseCallback(this);
        new AlertDialog.Builder(activity).setMessage(R.string.exit_confirm).setView(box)
                .setPositiveButton(android.R.string.ok, new ExitOnConfirmListener(this, cb, activity))
                .setNegativeButton(android.R.string.cancel, new DialogCallbackListener(this, cb)).show();
    }

    /**
     * The callback gets the 1-based position of the chosen item.
     */
    public void showChoiceDialog(Activity activity, int titleRes, CharSequence[] items, ChoiceCallback cb) {
        new AlertDialog.Builder(activity).setTitle(titleRes).setItems(items, new ChoiceDialogListener(this, cb)).show();
    }

    /**
     * A hidden-text input that only its buttons close.
     */
    public void showInputDialog(Activity activity, int titleRes, InputCallback cb,
                                DialogInterface.OnClickListener onCancel) {
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity).setTitle(titleRes).setView(input).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new EditTextConfirmListener(this, input, cb))
                .setNegativeButton(android.R.string.cancel, onCancel).show();
    }
}
