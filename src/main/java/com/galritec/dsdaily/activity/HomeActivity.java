package com.galritec.dsdaily.activity;

import android.os.Bundle;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.galritec.dsdailyw.activity.TagActivity;

import io.fabric.sdk.android.Fabric;

import org.welsalor.base.activity.common.BasePage;
import org.welsalor.gdbase.activity.GdHomeActivity;

/**
 * Launch and home screen. TagActivity is used as its home page.
 */
public class HomeActivity extends GdHomeActivity {
    @Override
    protected BasePage createHomePage() {
        return new TagActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Hides the whole action bar after the base post-create setup has run.
        getActionBarView().setVisibility(View.GONE);
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        // Crashlytics starts only when the config reports that login is required.
        // AppConfig.isLoginRequired always returns true.
        if (org.alvanex.base.BaseConfig.getInstance().isLoginRequired())
            Fabric.with(this, new Crashlytics());
    }
}
