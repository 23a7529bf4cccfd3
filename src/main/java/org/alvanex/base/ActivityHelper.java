/*
 * Builds dialogs in code, with no layout files: exit confirmation, list choice, hidden-text input
 * and a date/time picker. It also makes feature guards. Each button gets a listener object built
 * from this helper and the caller's callback. showTimeDialog reads Config.getInstance, so the
 * shared instance must be a Config.
 */
package org.alvanex.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.text.InputType;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

import org.welsalor.base.input.DateInput;
import org.welsalor.base.time.TimeSegments;
import org.welsalor.base.widget.segmentbar.SegmentedHost;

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

    /**
     * Casts the shared instance, so it works only when the object made at app start is an
     * ActivityHelper or a subclass of it; before that it returns null.
     */
    public static ActivityHelper getInstance() {
        return (ActivityHelper) instance;
    }

    public boolean isDebug() {
        // True when the debuggable bit is set in the app's ApplicationInfo flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * No offers screen is part of this app.
     */
    public Class getOffersActivityClass() {
        return null;
    }

    /**
     * Makes a new guard on each call with no caching; the guard keeps only the title and the
     * feature key.
     */
    public ActionGuard getOfferFeature(int titleRes, String featureKey) {
        return new ActionGuard(titleRes, featureKey);
    }

    /**
     * Asks before leaving the activity; a ticked "don't ask again" box skips the question later.
     */
    public void showExitDialog(Activity activity) {
        // Reset on every call so that a tick left from an earlier dialog does not carry over.
        checkboxChecked = false;
        LinearLayout box = new LinearLayout(activity);
        box.setPadding(40, 20, 40, 0);
        ImageView check = new ImageView(activity);
        check.setImageResource(R.drawable.cb_checked_disable);
        box.addView(check);
        TextView text = new TextView(activity);
        text.setText(R.string.exit_skip);
        box.addView(text);
        // The listener is set on the container, so a click on the image or on the text reaches it.
        box.setOnClickListener(new CheckboxToggleListener(this, check));
        // Both buttons share this one callback, so OK and cancel report through the same object.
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
        // The password variation hides the typed characters and takes effect together with
        // TYPE_CLASS_TEXT.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The OK listener gets the EditText itself rather than a string, so the text can only be
        // read when OK is pressed.
        new AlertDialog.Builder(activity).setTitle(titleRes).setView(input).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new EditTextConfirmListener(this, input, cb))
                .setNegativeButton(android.R.string.cancel, onCancel).show();
    }

    /**
     * Date/time dialog for mode 0 time, 1 date, 3 month: a segment bar over a picker that changes
     * the first segment. OK reports the selected segment, Clear reports -1/-1 or a null date.
     */
    public void showTimeDialog(Activity activity, int mode, long value, TimeCallback timeCb, DateCallback dateCb) {
        // Holds one Calendar per segment, built from the mode and the value; the picker edits
        // index 0.
        TimeSegments segments = new TimeSegments(mode, value);
        SegmentedHost bar = new SegmentedHost(activity);
        // The first label depends on the mode: time, date, or month for any other mode value.
        bar.addSegment(activity.getString(mode == DateInput.MODE_TIME ? R.string.picker_time : mode == DateInput.MODE_DATE ? R.string.date : R.string.month_label));
        // Only date mode adds shortcut segments, giving three in all: the picked date, today and
        // tomorrow.
        if (mode == DateInput.MODE_DATE) {
            bar.addSegment(activity.getString(R.string.today));
            bar.addSegment(activity.getString(R.string.picker_tomorrow));
        }
        int last = Config.getInstance().getLastTimeSegment();
        // The stored index is shared by all modes, so it can exceed this dialog's count. For
        // example, 2 saved from a date dialog opens a time dialog on 0 if segments has fewer than
        // three entries.
        bar.setSelectedSegment(last < segments.getCount() ? last : 0);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(bar);
        // Both pickers write straight into this Calendar, which their lambdas capture.
        Calendar cal = segments.getCalendar(0);
        if (mode == DateInput.MODE_TIME) {
            TimePicker picker = new TimePicker(activity);
            picker.setIs24HourView(true);
            picker.setHour(cal.get(Calendar.HOUR_OF_DAY));
            picker.setMinute(cal.get(Calendar.MINUTE));
            picker.setOnTimeChangedListener((v, hour, minute) -> {
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
            });
            layout.addView(picker);
        } else {
            DatePicker picker = new DatePicker(activity);
            // DatePicker months are 0-based like Calendar.MONTH, so the values pass through with
            // no offset.
            picker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), (v, y, m, d) -> {
                cal.set(y, m, d);
                // Changing the date selects segment 0, so OK reports the picked date and not the
                // today or tomorrow shortcut.
                bar.setSelectedSegment(0);
            });
            layout.addView(picker);
        }
        new AlertDialog.Builder(activity).setView(layout)
                .setPositiveButton(android.R.string.ok, new SegmentTimeListener(this, segments, bar, mode, timeCb, dateCb))
                .setNeutralButton(R.string.picker_clear, new ModeDialogListener(this, mode, timeCb, dateCb))
                .setNegativeButton(android.R.string.cancel, new NoopDialogListener(this))
                .show();
    }
}
