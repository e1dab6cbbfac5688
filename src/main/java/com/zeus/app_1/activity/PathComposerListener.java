/*
 * Bridges the ComposerLayout to PathActivity: when the layout reports a selected position, that
 * index is passed straight to loadItem.
 */
package com.zeus.app_1.activity;

import com.zeus.app_1.view.ComposerLayout;

/**
 * 转盘点击事件
 */
class PathComposerListener implements ComposerLayout.PathSelectListener {
    final PathActivity activity;

    PathComposerListener(PathActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionSelected(int index) {
        activity.loadItem(index);
    }
}
