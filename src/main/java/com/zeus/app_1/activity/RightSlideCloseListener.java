/*
 * Closes the RightSlideActivity it was built with: any click on the attached view finishes that
 * activity.
 */
package com.zeus.app_1.activity;

import android.view.View;

/**
 * 关闭右侧边菜单页面
 */
class RightSlideCloseListener implements View.OnClickListener {
    final RightSlideActivity activity;

    RightSlideCloseListener(RightSlideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
