/*
 * Builds a bar with the message and one button, lays it over the bottom of the activity's content
 * view, and schedules itself to remove the bar after 3500 ms. A click removes the bar at once,
 * then forwards the click to an ActionClickListener that wraps the caller's listener.
 */
package org.welsalor.toast;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.johnpersano.supertoasts.library.OnButtonClickListener;

/**
 * Shows a message with an action button in a bar at the bottom of the activity; the bar hides
 * after a few seconds or when the button is clicked.
 */
public class ToastHost implements View.OnClickListener, Runnable {
    private final LinearLayout bar;
    private final OnButtonClickListener action;

    private ToastHost(Activity activity, CharSequence message, CharSequence actionText, View.OnClickListener l) {
        action = new ActionClickListener(this, l);
        bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xE0323232);
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(0xFFFFFFFF);
        bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button button = new Button(activity);
        button.setText(actionText);
        button.setOnClickListener(this);
        bar.addView(button);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Bottom gravity in the content frame places the bar over the lower edge of the existing
        // content.
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(this, 3500L);
    }

    public static ToastHost show(Activity activity, CharSequence message, CharSequence action, View.OnClickListener l) {
        return new ToastHost(activity, message, action, l);
    }

    /**
     * Hides the bar.
     */
    @Override
    public void run() {
        ViewGroup parent = (ViewGroup) bar.getParent();
        // The check makes a second call do nothing, as when the timer fires after a click has
        // already removed the bar.
        if (parent != null) {
            parent.removeView(bar);
        }
    }

    @Override
    public void onClick(View v) {
        run();
        // The bar is removed before the caller's action runs.
        action.onClick(v, null);
    }
}
