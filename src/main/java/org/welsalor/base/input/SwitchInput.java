/*
 * Keeps a boolean shown in a Switch. User toggles go through setValue, which reports only real
 * changes through onChanged. showValue sets the switch from the value.
 */
package org.welsalor.base.input;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

import org.alvanex.base.Preferences;

public class SwitchInput extends BaseInput {
    private final Switch switchView;
    /**
     * This starts false and the switch starts unchecked, so the two agree.
     */
    private boolean value;

    public SwitchInput(Context context) {
        super(context);
        switchView = new Switch(context);
        addView(switchView);
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // showValue's setChecked also fires this listener, but setValue then sees the same
                // value and does nothing, so it does not loop.
                setValue(isChecked);
            }
        });
    }

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean newValue) {
        if (newValue != value) {
            boolean old = value;
            value = newValue;
            onChanged(old, newValue);
        }
    }

    public void setDefaultValue(boolean defaultValue) {
        if (!hasStoredValue()) {
            value = defaultValue;
            showValue();
        }
    }

    @Override
    protected void readStored(Preferences prefs, String key) {
        // setPreferedValueKey calls this only after checking that the key exists.
        value = prefs.getBoolean(key);
    }

    @Override
    protected void writeStored(Preferences prefs, String key) {
        prefs.putBoolean(key, value);
    }

    @Override
    protected void showValue() {
        switchView.setChecked(value);
    }
}
