package com.zeus.app_1.activity;

import android.view.View;

/**
 * 侧边菜单点击事件
 */
class RightSlideToggleListener implements View.OnClickListener {
    final RightSlideActivity activity;

    RightSlideToggleListener(RightSlideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The slide menu is only acted on when d() returns true, and any other state is ignored.
        if (activity.slidingMenu.d()) {
            activity.slidingMenu.f();
        }
    }
}
