/*
 * Receives view clicks for the PathActivity it keeps from construction, and switches on the
 * clicked view's id.
 */
package com.zeus.app_1.activity;

import android.view.View;

/**
 * 转盘点击事件
 */
class PathClickListener implements View.OnClickListener {
    final PathActivity activity;

    PathClickListener(PathActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
