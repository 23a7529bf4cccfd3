/*
 * Builds a form page in the scroll_main layout. onInitLayout sets the layout, and onCreate sets
 * the title and lets subclasses add inputs in createPreferences. It then appends the button, so
 * inputs added there sit above it. Date inputs made through addDateInput go into the same column.
 */
package org.welsalor.base.activity.form;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.alvanex.base.R;
import org.welsalor.base.activity.base.BaseActivityWrapper;
import org.welsalor.base.input.DateInput;

/**
 * A form: its inputs, then one button titled like the form whose click calls onFormButtonClick.
 */
public abstract class BaseFormActivity extends BaseActivityWrapper {
    protected LinearLayout container;
    protected Button formButton;

    public BaseFormActivity(Activity activity) {
        super(activity);
    }

    public abstract int getTitleRes();

    @Override
    public void onInitLayout(Bundle savedInstanceState) {
        super.onInitLayout(savedInstanceState);
        getActivity().setContentView(R.layout.scroll_main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTitleRes gives both the page title and the button text.
        setTitle(getString(getTitleRes()));
        container = (LinearLayout) findViewById(R.id.container);
        createPreferences();
        formButton = new Button(getActivity());
        formButton.setText(getTitleRes());
        formButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFormButtonClick();
            }
        });
        // The button is appended, so inputs added later through addDateInput land below it.
        container.addView(formButton);
    }

    protected void createPreferences() {
    }

    @Override
    public DateInput addDateInput(int titleRes, int mode) {
        DateInput input = super.addDateInput(titleRes, mode);
        // The input is appended to container, which is only found in onCreate, so call this from
        // createPreferences or later.
        container.addView(input);
        return input;
    }

    /**
     * Run by the form's button.
     */
    protected void onFormButtonClick() {
    }
}
