/*
 * Opens the web page for a tapped grid cell. The cell's URL is first stored in the shared
 * UrlHistoryController, and only then is WebViewActivity started, so the URL is in place before
 * that activity starts.
 */
package com.zeus.app_1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zeus.app_1.controller.UrlHistoryController;
import com.zeus.app_1.util.ActivityUtil;

/**
 * 说明:宫格点击事件
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    final GridViewActivity activity;

    GridItemClickListener(GridViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        UrlHistoryController.getInstance().setUrl(activity.items.get(position).getUrl());
        ActivityUtil.startActivity(activity.getApplicationContext(), WebViewActivity.class);
    }
}
