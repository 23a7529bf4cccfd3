package org.welsalor.base.input;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.alvanex.base.Preferences;

/**
 * One input row: a title and the input's own view. With a preferred value key the value is kept
 * in Preferences: a stored value wins over the default, and every change is stored.
 */
public abstract class BaseInput extends LinearLayout {
    protected final TextView titleView;
    protected String key;
    private OnValueChangeListener listener;

    public BaseInput(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    /**
     * Inline inputs sit in another view's row, without padding of their own.
     */
    public void setInline() {
        setPadding(0, 0, 0, 0);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public void setPreferedValueKey(String key) {
        this.key = key;
        if (Preferences.me().contains(key)) {
            readStored(Preferences.me(), key);
            showValue();
        }
    }

    public void enable() {
        setInputEnabled(true);
    }

    public void disable() {
        setInputEnabled(false);
    }

    protected void setInputEnabled(boolean enabled) {
        setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * Called after a user change: stores the new value and tells the listener.
     */
    protected void onChanged(Object oldValue, Object newValue) {
        if (key != null) {
            writeStored(Preferences.me(), key);
        }
        showValue();
        if (listener != null) {
            listener.onValueChanged(this, oldValue, newValue);
        }
    }

    protected boolean hasStoredValue() {
        return key != null && Preferences.me().contains(key);
    }

    protected abstract void readStored(Preferences prefs, String key);

    protected abstract void writeStored(Preferences prefs, String key);

    protected abstract void showValue();
}
