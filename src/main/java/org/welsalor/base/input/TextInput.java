/*
 * Keeps a string value in step with an EditText and with stored preferences. Typing flows through
 * afterTextChanged into setValue, which calls onChanged only for a real change. showValue writes
 * the value back into the field, and the showing flag stops that write from returning as a user
 * edit. readStored and writeStored load and save the value under the key they are given.
 */
package org.welsalor.base.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import org.alvanex.base.Preferences;

public class TextInput extends BaseInput {
    private final EditText editText;
    private String value = "";
    private boolean showing;

    public TextInput(Context context) {
        super(context);
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text written by showValue is ignored here; otherwise each programmatic write
                // would re-enter setValue and call onChanged.
                if (!showing) {
                    setValue(s.toString());
                }
            }
        });
    }

    public String getValue() {
        return value;
    }

    public void setValue(String newValue) {
        if (!newValue.equals(value)) {
            String old = value;
            value = newValue;
            onChanged(old, newValue);
        }
    }

    public void setDefaultValue(String defaultValue) {
        // A stored value wins; otherwise the default is set without calling onChanged, then shown.
        if (!hasStoredValue()) {
            value = defaultValue;
            showValue();
        }
    }

    @Override
    protected void readStored(Preferences prefs, String key) {
        value = prefs.getString(key, "");
    }

    @Override
    protected void writeStored(Preferences prefs, String key) {
        prefs.putString(key, value);
    }

    @Override
    protected void showValue() {
        // Skips setText when the field already shows the value, so a matching field is left
        // untouched.
        if (!value.equals(editText.getText().toString())) {
            showing = true;
            editText.setText(value);
            showing = false;
        }
    }
}
