/*
 * Wraps an Activity as a page and adds shared screen services on top of BasePage's lifecycle.
 * onCreate looks up the add button and registers the page with EventBus if it has onEvent methods,
 * and onDestroy undoes that. onResume and onPause call the onShow and onHide hooks. Subclasses
 * override refreshData, which both reloadView and onRefreshRequested call, and use runTask to move
 * work off the main thread.
 */
package org.welsalor.base.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melnykov.fab.FloatingActionButton;
import com.shehabic.droppy.DroppyMenuPopup;
import com.slidingmenu.lib.SlidingMenu;

import org.alvanex.base.Config;
import org.alvanex.base.R;
import org.welsalor.base.activity.common.BasePage;
import org.welsalor.base.input.DateInput;

import de.greenrobot.event.EventBus;

/**
 * Page with the common screen services: views, title, add button, popup menu, background tasks.
 */
public class BaseActivityWrapper extends BasePage {
    protected SlidingMenu slidingMenu;
    protected FloatingActionButton floatingButton;
    /**
     * A 1x1 view, created on first use and reused as the anchor by every createPopupAtRect call.
     */
    private View popupAnchor;

    public BaseActivityWrapper(Activity activity) {
        super(activity);
        slidingMenu = new SlidingMenu(activity);
    }

    /**
     * Safe from any thread.
     */
    public static void showToast(int resId) {
        Config.getInstance().showToast(resId);
    }

    public Context getContext() {
        return getActivity();
    }

    public View findViewById(int id) {
        return getActivity().findViewById(id);
    }

    public String getString(int resId) {
        return getActivity().getString(resId);
    }

    public Bundle getExtras() {
        Bundle extras = getActivity().getIntent().getExtras();
        // Never null: an intent without extras gives an empty Bundle, so callers can read keys
        // directly.
        return extras != null ? extras : new Bundle();
    }

    public void openActivity(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void setTitle(CharSequence title) {
        getActivity().setTitle(title);
    }

    public void setTitleVisible(boolean visible) {
        // Does nothing unless the activity implements TitledHost.
        if (getActivity() instanceof TitledHost) {
            ((TitledHost) getActivity()).setTitleVisible(visible);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the layout has no add_button view; setOnAddClickListener checks for that.
        floatingButton = (FloatingActionButton) findViewById(R.id.add_button);
        if (hasEventHandlers()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * EventBus refuses a subscriber with no onEvent methods, so only pages that have them register.
     */
    private boolean hasEventHandlers() {
        // getMethods lists only public methods, inherited ones included, so a non-public onEvent
        // method is not found and a public one in a superclass counts.
        for (java.lang.reflect.Method m : getClass().getMethods()) {
            if (m.getName().startsWith("onEvent")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Checks first because the registration in onCreate is conditional.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onShow and onHide follow resume and pause one to one, each after the base class has
        // handled it.
        onShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        onHide();
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void refreshData() {
    }

    public void reloadView() {
        // By default reloadView and onRefreshRequested both just rerun refreshData.
        refreshData();
    }

    public void onRefreshRequested() {
        refreshData();
    }

    public boolean isOverlayEnabled() {
        return false;
    }

    /**
     * The add button is the layout's add_button; pages without one have no add button.
     */
    public void setOnAddClickListener(View.OnClickListener listener) {
        if (floatingButton != null) {
            floatingButton.setOnClickListener(listener);
            // Setting a listener also makes the button visible.
            floatingButton.setVisibility(View.VISIBLE);
        }
    }

    public DateInput addDateInput(int titleRes, int mode) {
        // The input is not added to any layout here; the caller places it.
        DateInput input = new DateInput(getActivity(), mode);
        input.setTitle(getString(titleRes));
        return input;
    }

    /**
     * The popup is anchored to a view placed over the rect in the window's content.
     */
    protected DroppyMenuPopup createPopupAtRect(RectF rect) {
        // The content view is a FrameLayout, hence FrameLayout params for the anchor.
        ViewGroup content = getActivity().findViewById(android.R.id.content);
        if (popupAnchor == null) {
            popupAnchor = new View(getActivity());
            // Added only once; later calls just move it.
            content.addView(popupAnchor, new FrameLayout.LayoutParams(1, 1));
        }
        popupAnchor.setX(rect.left);
        // The anchor sits at the rect's bottom-left corner; for example, rect (10, 20, 110, 60)
        // puts it at x 10, y 60.
        popupAnchor.setY(rect.bottom);
        return new DroppyMenuPopup(getActivity(), popupAnchor);
    }

    protected DroppyMenuPopup createPopupAtView(View view) {
        return new DroppyMenuPopup(getActivity(), view);
    }

    protected void showPopup(DroppyMenuPopup menu) {
        menu.show();
    }

    /**
     * Item-click callback of the popup menu: each item id is a reminder choice.
     */
    public void call(View view, int id) {
        // The clicked item's id goes straight to showReminder, which does nothing unless a
        // subclass overrides it.
        showReminder(id);
    }

    protected void showReminder(int itemId) {
    }

    public void trackEvent(String event, String[] params) {
        Config.getInstance().logEvent(event, params);
    }

    /**
     * Runs the task's work on a background thread, then its success step on the main thread.
     */
    public void runTask(final ProgressTask task) {
        // The Handler is bound to the main looper, so finish runs on the main thread whatever
        // thread calls runTask.
        final Handler handler = new Handler(Looper.getMainLooper());
        // Starts a new thread on each call with no queue, so two calls run at the same time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                task.execute();
                // finish is posted only after execute returns; if execute throws, the thread ends
                // and finish is never posted.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.finish();
                    }
                });
            }
        }).start();
    }
}
