/*
 * Launch screen that shows a TagActivity home page and can lock it behind a password. When login
 * is required, onCreate starts crash reporting. If a password is also stored, onCreate hides the
 * content and opens an input dialog, with this activity as both the input callback and the button
 * listener. onInput shows the content on a correct password; otherwise it shows a toast and opens
 * the prompt again, so the loop runs until success. Any dialog button click ends the activity.
 */
package com.galritec.dsdaily.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.galritec.dsda6923ily.R;
import com.galritec.dsdailyw.activity.TagActivity;

import io.fabric.sdk.android.Fabric;

import org.alvanex.base.ActivityHelper;
import org.alvanex.base.BaseConfig;
import org.alvanex.base.InputCallback;
import org.welsalor.base.activity.common.BasePage;
import org.welsalor.gdbase.activity.GdHomeActivity;
import org.welsalor.privacy.PrivacyModule;

public class HomeActivity extends GdHomeActivity implements InputCallback, DialogInterface.OnClickListener {
    @Override
    protected BasePage createHomePage() {
        return new TagActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        getActionBarView().setVisibility(View.GONE);
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseConfig.getInstance().isLoginRequired())
            Fabric.with(this, new Crashlytics());
        // With a password set, the content stays hidden until it is entered.
        if (BaseConfig.getInstance().isLoginRequired() && PrivacyModule.hasPassword()) {
            // INVISIBLE hides the content but keeps its layout space, so setting VISIBLE in
            // onInput shows it again in place.
            findViewById(android.R.id.content).setVisibility(View.INVISIBLE);
            ActivityHelper.getInstance().showInputDialog(this, R.string.password_prompt, this, this);
        }
    }

    @Override
    public void onInput(String text) {
        if (PrivacyModule.checkPassword(text)) {
            findViewById(android.R.id.content).setVisibility(View.VISIBLE);
        } else {
            ActivityHelper.getInstance().showToast(R.string.password_wrong);
            ActivityHelper.getInstance().showInputDialog(this, R.string.password_prompt, this, this);
        }
    }

    /**
     * Cancelling the password closes the app.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        finish();
    }
}
