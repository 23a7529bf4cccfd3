/*
 * Shows a point in time as a time, a date or a month, and lets the user pick a new one. A click
 * opens ActivityHelper's dialog for the mode, starting from the current value. The chosen calendar
 * comes back through onDate and goes through setValue, which reports only real changes through
 * onChanged. The value starts at the current time and may be replaced by a stored or default
 * value.
 */
package org.welsalor.base.input;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.alvanex.base.ActivityHelper;
import org.alvanex.base.DateCallback;
import org.alvanex.base.Preferences;
import org.alvanex.base.TimeCallback;

/**
 * A time (mode 0), a date (mode 1) or a month (mode 3), held as epoch millis.
 */
public class DateInput extends BaseInput implements View.OnClickListener, TimeCallback, DateCallback {
    public static final int MODE_TIME = 0;
    public static final int MODE_DATE = 1;
    /**
     * There is no mode 2 here; any mode other than MODE_TIME and MODE_MONTH is shown as a full
     * date.
     */
    public static final int MODE_MONTH = 3;

    protected final int mode;
    protected final TextView valueView;
    private long value;

    public DateInput(Context context, int mode) {
        super(context);
        this.mode = mode;
        valueView = new TextView(context);
        addView(valueView);
        value = System.currentTimeMillis();
        showValue();
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getContext must be an Activity, or this cast fails. This input serves as both the time
        // and the date callback.
        ActivityHelper.getInstance().showTimeDialog((Activity) getContext(), mode, value, this, this);
    }

    /**
     * The calendar that onDate gets carries the time too; a cleared time leaves the value.
     */
    @Override
    public void onTime(int hour, int minute) {
    }

    @Override
    public void onDate(Calendar date) {
        if (date != null) {
            setValue(date.getTimeInMillis());
        }
    }

    public int getMode() {
        return mode;
    }

    public long getValue() {
        return value;
    }

    /**
     * An equal value does nothing, so nothing is stored and the listener is not called.
     */
    public void setValue(long newValue) {
        if (newValue != value) {
            long old = value;
            value = newValue;
            onChanged(old, newValue);
        }
    }

    public void setDefaultValue(long defaultValue) {
        // A stored value wins; the default applies only when the preferred key holds no value.
        if (!hasStoredValue()) {
            value = defaultValue;
            showValue();
        }
    }

    private Calendar getCalendar() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(value);
        return cal;
    }

    public int getYear() {
        return getCalendar().get(Calendar.YEAR);
    }

    /**
     * 0-based, as Calendar.MONTH.
     */
    public int getMonth() {
        return getCalendar().get(Calendar.MONTH);
    }

    @Override
    protected void readStored(Preferences prefs, String key) {
        // If the key holds no long, the current value is kept.
        value = prefs.getLong(key, value);
    }

    @Override
    protected void writeStored(Preferences prefs, String key) {
        prefs.putLong(key, value);
    }

    @Override
    protected void showValue() {
        // MODE_TIME shows hour and minute as in 14:07, MODE_MONTH shows year and month, and any
        // other mode shows year, month and day. All are formatted in the default time zone and
        // locale.
        String pattern = mode == MODE_TIME ? "HH:mm" : mode == MODE_MONTH ? "yyyy-MM" : "yyyy-MM-dd";
        valueView.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(value)));
    }
}
