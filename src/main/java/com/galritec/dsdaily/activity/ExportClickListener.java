/*
 * Click handler that asks BaseConfig which activity class exports schedules, then starts that
 * class through the MorePage it was built with.
 */
package com.galritec.dsdaily.activity;

import android.view.View;

import org.alvanex.base.BaseConfig;

class ExportClickListener implements View.OnClickListener {
    final MorePage page;

    ExportClickListener(MorePage morePage) {
        page = morePage;
    }

    @Override
    public void onClick(View v) {
        page.startActivity(BaseConfig.getInstance().getExportScheduleActivity());
    }
}
