/*
 * Click handler that asks BaseConfig which activity class does search, then starts that class
 * through the MorePage it was built with.
 */
package com.galritec.dsdaily.activity;

import android.view.View;

import org.alvanex.base.BaseConfig;

class SearchClickListener implements View.OnClickListener {

    final MorePage page;

    SearchClickListener(MorePage morePage) {
        page = morePage;
    }

    @Override
    public void onClick(View v) {
        page.startActivity(BaseConfig.getInstance().getSearchViewActivity());
    }
}
