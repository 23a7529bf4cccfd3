/*
 * Hosts one page and forwards the Activity lifecycle to it. The page is made in onPostCreate,
 * after the subclass's onCreate has set the layout. It then gets onInitLayout, onCreate and
 * onActivityCreated in that order. Each resume also asks AdsManager to show a banner.
 */
package org.welsalor.base.activity.common;

import android.app.Activity;
import android.os.Bundle;

import org.welsalor.base.activity.base.TitledHost;
import org.welsalor.base.ads.AdsManager;

/**
 * Activity hosting one content page. Subclasses set their layout after super.onCreate, so the page
 * is made and started once the host's onCreate has run.
 */
public abstract class PageActivity extends Activity implements TitledHost {
    protected BasePage page;

    protected abstract BasePage createContentPage();

    public boolean isContentScrollable() {
        return false;
    }

    public BasePage getPage() {
        return page;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A new page is made each time the Activity is created, replacing any page held before.
        page = createContentPage();
        page.onInitLayout(savedInstanceState);
        page.onCreate(savedInstanceState);
        page.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        page.onResume();
        AdsManager.getInstance().showBannerIfReady(this);
    }

    @Override
    protected void onPause() {
        // The page pauses before the Activity's own pause.
        page.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // page is still null if the Activity is destroyed before onPostCreate ran.
        if (page != null) {
            page.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setTitleVisible(boolean visible) {
    }
}
