/*
 * Builds a tab page in code and runs each tab's own activity inside it. onCreate starts a
 * LocalActivityManager and lays out a vertical column with the tab content above the tab strip. It
 * gives that column to the host Activity, then calls addTabs, where subclasses call addTab once
 * per tab. The page's resume, pause and destroy are passed on to the manager, so the embedded
 * activities follow the host's lifecycle.
 */
package org.welsalor.base.activity.base;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab page: each tab shows its own activity inside the page.
 */
public class BaseTabActivity extends BaseActivityWrapper {
    protected TabHost tabHost;
    /**
     * Owns the activities shown in the tabs; it is created in onCreate, so the lifecycle methods
     * below rely on onCreate having run first.
     */
    private LocalActivityManager activityManager;
    /**
     * Titles in the order the tabs were added, so index i matches tab i; getTabTitles hands out
     * this list itself.
     */
    private final List<String> tabTitles = new ArrayList<>();

    public BaseTabActivity(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityManager = new LocalActivityManager(getActivity(), true);
        activityManager.dispatchCreate(savedInstanceState);

        tabHost = new TabHost(getActivity(), null);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(getActivity());
        // TabHost.setup finds the content frame and the tab strip by these framework ids, so both
        // ids must be set before setup.
        content.setId(android.R.id.tabcontent);
        // Height 0 with weight 1 lets the content take all the height the strip below it leaves
        // over.
        layout.addView(content, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TabWidget tabs = new TabWidget(getActivity());
        tabs.setId(android.R.id.tabs);
        layout.addView(tabs, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tabHost.addView(layout);
        getActivity().setContentView(tabHost);
        // Setup with the manager is what lets setContent(Intent) start activities, so addTabs must
        // run after it.
        tabHost.setup(activityManager);
        addTabs();
    }

    protected void addTabs() {
    }

    protected void addTab(String tag, int titleRes, Intent intent) {
        String title = getString(titleRes);
        tabTitles.add(title);
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(title).setContent(intent));
    }

    public TabHost getTabHost() {
        return tabHost;
    }

    public List<String> getTabTitles() {
        return tabTitles;
    }

    @Override
    public void onResume() {
        super.onResume();
        activityManager.dispatchResume();
    }

    @Override
    public void onPause() {
        // The embedded activities pause before the host's own pause; isFinishing tells the manager
        // whether they are finishing too.
        activityManager.dispatchPause(getActivity().isFinishing());
        super.onPause();
    }

    @Override
    public void onDestroy() {
        activityManager.dispatchDestroy(getActivity().isFinishing());
        super.onDestroy();
    }
}
