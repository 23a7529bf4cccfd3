/*
 * Page screen that hosts a ScheduleResetPasswordPage, built in createPage with this activity
 * passed as the page's host.
 */
package com.galritec.dsdaily.activity;

import com.galritec.dsdailyw.activity.ScheduleResetPasswordPage;

import org.welsalor.base.activity.common.BasePage;
import org.welsalor.gdbase.activity.GdPageActivity;

public class ScheduleResetPasswordActivity extends GdPageActivity {
    @Override
    protected BasePage createPage() {
        return new ScheduleResetPasswordPage(this);
    }
}
