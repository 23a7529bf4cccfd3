/*
 * Gives a page empty lifecycle hooks for its host to call, plus helpers that act through the held
 * Activity: view lookup, starting activities and making a PreferenceItem row. Every helper goes
 * through that one Activity, so the page must not outlive it.
 */
package org.welsalor.base.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.welsalor.base.widget.PreferenceItem;

/**
 * A page wraps its hosting Activity: the host creates it, then calls onInitLayout and onCreate,
 * and hands on its lifecycle and action bar clicks.
 */
public class BasePage {
    private final Activity activity;

    public BasePage(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public View findView(int id) {
        return activity.findViewById(id);
    }

    /**
     * Builds an explicit Intent from the held Activity to cls and starts it.
     */
    public void startActivity(Class cls) {
        startActivity(new Intent(activity, cls));
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void onInitLayout(Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActionBarItemClick(int position) {
    }

    public PreferenceItem createPreferenceItem(int titleRes, boolean showArrow,
                                               View.OnClickListener listener) {
        // The title resource is resolved through the Activity, and the row's clicks go to
        // listener.
        PreferenceItem item = new PreferenceItem(activity, activity.getString(titleRes), showArrow);
        item.setOnClickListener(listener);
        return item;
    }
}
