/*
 * Bound at construction to one OneActivity and one tab index; every click passes that fixed index
 * to the activity's selectTab.
 */
package com.zeus.app_1.activity;

import android.view.View;

/**
 * 说明:首页选项卡管理
 */
class OneTabClickListener implements View.OnClickListener {
    final OneActivity activity;
    final int index;

    OneTabClickListener(OneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.selectTab(index);
    }
}
