/*
 * Bound at construction to one TabActivity and one tab index; every click passes that fixed index
 * to the activity's selectTab.
 */
package com.zeus.app_1.activity;

import android.view.View;

/**
 * 说明:选项卡点击事件
 */
class TabClickListener implements View.OnClickListener {
    final TabActivity activity;
    final int index;

    TabClickListener(TabActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.selectTab(index);
    }
}
