/*
 * List page screen whose content page is a TagViewPage created with this activity as its host.
 */
package com.galritec.dsdaily.activity;

import com.galritec.dsdailyw.activity.TagViewPage;

import org.welsalor.base.activity.common.BaseListPage;
import org.welsalor.base.activity.common.ListPageActivity;

public class TagViewActivity extends ListPageActivity {
    @Override
    protected BaseListPage createContentPage() {
        return new TagViewPage(this);
    }

}
