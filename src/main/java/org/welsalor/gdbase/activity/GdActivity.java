/*
 * Builds each screen as a vertical column: first an action bar with a home button that finishes
 * the activity, the title and any added item buttons, then a content frame that takes the
 * remaining height. onCreate must run before content is set, because setContentView and
 * setContentLayout replace only the frame's children; subclasses call setContentLayout right after
 * super.onCreate. Item clicks reach the inherited page with their zero-based position.
 */
package org.welsalor.gdbase.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import greendroid.widget.ActionBarItem;

import org.welsalor.base.activity.common.BasePage;
import org.welsalor.base.activity.common.PageActivity;

/**
 * Page host with a simple action bar (home button, title, items) above the page's content.
 */
public abstract class GdActivity extends PageActivity {
    private LinearLayout actionBar;
    private TextView titleView;
    private Button homeButton;
    private FrameLayout content;
    private int itemCount;

    /**
     * The title bar's controls.
     */
    public class TitleBar {
        public void hideHomeButton() {
            homeButton.setVisibility(View.GONE);
        }
    }

    protected abstract BasePage createPage();

    @Override
    protected BasePage createContentPage() {
        return createPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        actionBar = new LinearLayout(this);
        actionBar.setGravity(Gravity.CENTER_VERTICAL);
        actionBar.setBackgroundColor(getResources().getColor(org.alvanex.base.R.color.action_bar_backgroud_color));
        homeButton = new Button(this);
        homeButton.setText("<");
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionBar.addView(homeButton);
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setText(getTitle());
        // Weight 1 lets the title take the free width, so item buttons added later sit at the
        // right end.
        actionBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(actionBar);
        content = new FrameLayout(this);
        // Height 0 with weight 1 gives the frame all the height left under the bar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Calls the superclass version directly, because this class's own setContentView overrides
        // put views inside the content frame, which cannot hold the root.
        super.setContentView(root);
    }

    public View getActionBarView() {
        return actionBar;
    }

    /**
     * Each call returns a new wrapper; all of them act on the same home button.
     */
    public TitleBar getTitleBar() {
        return new TitleBar();
    }

    @Override
    public void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // The title can change before onCreate has created the title view.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Adds an item to the action bar; its click reaches the page with the item's position.
     */
    public void addActionBarItem(ActionBarItem.Type item) {
        // Positions count from 0 in the order items are added.
        final int position = itemCount++;
        Button button = new Button(this);
        button.setText(item.getLabel());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page.onActionBarItemClick(position);
            }
        });
        actionBar.addView(button);
    }

    public void setContentLayout(int layoutRes) {
        setContentView(layoutRes);
    }

    /**
     * Content goes below the action bar.
     */
    @Override
    public void setContentView(int layoutRes) {
        // Earlier content is dropped first, so each call replaces it.
        content.removeAllViews();
        LayoutInflater.from(this).inflate(layoutRes, content, true);
    }

    @Override
    public void setContentView(View view) {
        content.removeAllViews();
        content.addView(view);
    }
}
