/*
 * Builds a settings page in scroll_main. onCreate finds the container column and calls
 * createPreferences, where subclasses add inputs through the add methods. Each added input gets
 * its title and this page as change listener. Every user change therefore comes back through
 * onValueChanged to onPreferenceChanged.
 */
package org.welsalor.base.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import org.alvanex.base.R;
import org.welsalor.base.activity.base.BaseActivityWrapper;
import org.welsalor.base.input.BaseInput;
import org.welsalor.base.input.NumberInput;
import org.welsalor.base.input.OnValueChangeListener;
import org.welsalor.base.input.SwitchInput;
import org.welsalor.base.input.TextInput;

/**
 * Settings page: a column of inputs; every change reaches onPreferenceChanged.
 */
public abstract class BaseSettingActivity extends BaseActivityWrapper implements OnValueChangeListener {
    protected LinearLayout container;

    public BaseSettingActivity(Activity activity) {
        super(activity);
    }

    @Override
    public void onInitLayout(Bundle savedInstanceState) {
        super.onInitLayout(savedInstanceState);
        getActivity().setContentView(R.layout.scroll_main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = (LinearLayout) findViewById(R.id.container);
        createPreferences();
    }

    protected void createPreferences() {
    }

    public void onPreferenceChanged(BaseInput preference, Object oldValue, Object newValue) {
    }

    @Override
    public void onValueChanged(BaseInput preference, Object oldValue, Object newValue) {
        onPreferenceChanged(preference, oldValue, newValue);
    }

    /**
     * Shared by the add methods. It sets the title from the resource, registers this page as
     * listener and appends the input. It returns the input with its own type, so the caller can
     * then set a key or a default.
     */
    private <T extends BaseInput> T add(T input, int titleRes) {
        input.setTitle(getString(titleRes));
        input.setOnValueChangeListener(this);
        container.addView(input);
        return input;
    }

    protected SwitchInput addSwitchInput(int titleRes) {
        return add(new SwitchInput(getActivity()), titleRes);
    }

    protected TextInput addTextInput(int titleRes) {
        return add(new TextInput(getActivity()), titleRes);
    }

    /**
     * NumberInput clamps value to min..max; for example, value 15 with min 1 and max 10 starts at
     * 10. The unit text is appended right after the number.
     */
    protected NumberInput addNumberInput(int value, int min, int max, int titleRes, int unitRes) {
        return add(new NumberInput(getActivity(), value, min, max, getString(unitRes)), titleRes);
    }
}
