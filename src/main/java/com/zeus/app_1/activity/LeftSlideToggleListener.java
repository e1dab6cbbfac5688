/*
 * Click handler that opens or closes the sliding menu of the LeftSlideActivity it was built with,
 * by calling the menu's toggle() on each click.
 */
package com.zeus.app_1.activity;

import android.view.View;

/**
 * 侧边菜单点击事件
 */
class LeftSlideToggleListener implements View.OnClickListener {
    final LeftSlideActivity activity;

    LeftSlideToggleListener(LeftSlideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The menu toggles only while sliding is enabled.
        if (activity.slidingMenu.isSlidingEnabled()) {
            activity.slidingMenu.toggle();
        }
    }
}
