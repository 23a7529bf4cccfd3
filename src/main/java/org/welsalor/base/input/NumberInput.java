/*
 * Holds an int kept within min..max, shown with its unit between a minus and a plus button. Both
 * buttons go through setValue, which clamps and reports only real changes through onChanged.
 * Constructor, default and stored values are clamped too, so the value stays in range.
 */
package org.welsalor.base.input;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.alvanex.base.Preferences;

/**
 * A whole number between min and max, changed one step at a time with its - and + buttons.
 */
public class NumberInput extends BaseInput {
    private final int min;
    private final int max;
    private final String unit;
    private final TextView valueView;
    private int value;

    public NumberInput(Context context, int value, int min, int max, String unit) {
        super(context);
        this.min = min;
        this.max = max;
        this.unit = unit;
        Button minus = new Button(context);
        minus.setText("-");
        valueView = new TextView(context);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(valueView);
        addView(plus);
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At min, min - 1 clamps back to min, so no change is reported.
                setValue(NumberInput.this.value - 1);
            }
        });
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(NumberInput.this.value + 1);
            }
        });
        // min and max are set above, which clamp needs.
        this.value = clamp(value);
        showValue();
    }

    private int clamp(int v) {
        // With min 1 and max 10, 0 gives 1, 12 gives 10 and 5 stays 5; if min is above max, every
        // value becomes min.
        return Math.max(min, Math.min(max, v));
    }

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        newValue = clamp(newValue);
        if (newValue != value) {
            int old = value;
            value = newValue;
            onChanged(old, newValue);
        }
    }

    public void setDefaultValue(int defaultValue) {
        if (!hasStoredValue()) {
            value = clamp(defaultValue);
            showValue();
        }
    }

    @Override
    protected void readStored(Preferences prefs, String key) {
        // Stored values are clamped too, so one saved under other bounds is pulled back into
        // range.
        value = clamp(prefs.getInt(key, value));
    }

    @Override
    protected void writeStored(Preferences prefs, String key) {
        prefs.putInt(key, value);
    }

    @Override
    protected void showValue() {
        // No space is put between number and unit: 5 with unit "min" shows as 5min.
        valueView.setText(value + unit);
    }
}
