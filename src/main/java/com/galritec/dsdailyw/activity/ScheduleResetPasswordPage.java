/*
 * Shows two password fields, a save button and a clear button, all handled by one click listener.
 * A save click needs a non-empty password typed the same in both fields. Any other click passes
 * null to PrivacyModule.setPassword. After a save or a clear, the page shows a toast with the
 * outcome and closes.
 */
package com.galritec.dsdailyw.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galritec.dsdailyw.R;

import org.welsalor.base.activity.base.BaseActivityWrapper;
import org.welsalor.privacy.PrivacyModule;

/**
 * Sets, changes or clears the password.
 */
public class ScheduleResetPasswordPage extends BaseActivityWrapper implements View.OnClickListener {

	private EditText newInput;
	private EditText repeatInput;
	private Button saveButton;

	public ScheduleResetPasswordPage(Activity context) {
		super(context);
	}

	@Override
	public void onInitLayout(Bundle savedInstanceState) {
		super.onInitLayout(savedInstanceState);
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		newInput = addInput(layout, R.string.password_new);
		repeatInput = addInput(layout, R.string.password_repeat);
		// Only the save button is kept in a field; the clear button is told apart by not being it.
		saveButton = addButton(layout, R.string.password_save);
		addButton(layout, R.string.password_clear);
		getActivity().setContentView(layout);
	}

	private EditText addInput(LinearLayout layout, int hintRes) {
		EditText input = new EditText(getActivity());
		input.setHint(hintRes);
		input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		layout.addView(input);
		return input;
	}

	private Button addButton(LinearLayout layout, int textRes) {
		Button button = new Button(getActivity());
		button.setText(textRes);
		button.setOnClickListener(this);
		layout.addView(button);
		return button;
	}

	@Override
	public void onClick(View v) {
		// Stays null for the clear button, and the toast below reports null as cleared.
		String password = null;
		if (v == saveButton) {
			password = newInput.getText().toString();
			// An empty or mismatched pair shows one mismatch toast and leaves both the stored
			// password and the page as they are.
			if (password.isEmpty() || !password.equals(repeatInput.getText().toString())) {
				showToast(R.string.password_mismatch);
				return;
			}
		}
		PrivacyModule.setPassword(password);
		showToast(password == null ? R.string.password_cleared : R.string.password_saved);
		getActivity().finish();
	}
}
