/*
 * Page behind MoreActivity that fills R.id.container with two preference rows, search and then
 * export, and puts a divider after each. The click listener of each row holds this page and starts
 * the target activity through it. Each target class comes from BaseConfig. Its layout is set on
 * the owning activity in onInitLayout.
 */
package com.galritec.dsdaily.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.galritec.dsda6923ily.R;

import org.alvanex.base.BaseConfig;
import org.welsalor.base.activity.common.BasePage;
import org.welsalor.base.widget.PreferenceItem;
import org.welsalor.base.util.ViewUtils;

class MorePage extends BasePage {

    public MorePage(MoreActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    final MoreActivity activity;

    @Override
    public void onActionBarItemClick(int position) {
        super.onActionBarItemClick(position);
        startActivity(BaseConfig.getInstance().getScheduleSettingsActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout container = (LinearLayout) findView(R.id.container);

        // The order of the addView calls sets the order on screen: search, divider, export,
        // divider.
        PreferenceItem pi = createPreferenceItem(R.string.search, true, new SearchClickListener(this));
        pi.applyDefaultStyle();
        container.addView(pi);
        ViewUtils.addDivider(getActivity(), container);

        pi = createPreferenceItem(R.string.export_schedule, true, new ExportClickListener(this));
        pi.applyDefaultStyle();
        container.addView(pi);
        ViewUtils.addDivider(getActivity(), container);
    }

    @Override
    public void onInitLayout(Bundle savedInstanceState) {
        super.onInitLayout(savedInstanceState);
        activity.setContentLayout(R.layout.scroll_main);
    }

}
