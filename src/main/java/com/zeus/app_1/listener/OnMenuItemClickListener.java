package com.zeus.app_1.listener;

import com.zeus.app_1.model.MenuItem;

/**
 * 说明:侧滑菜单项点击
 */
public interface OnMenuItemClickListener {
    void onMenuItemClick(MenuItem item, int position);
}
