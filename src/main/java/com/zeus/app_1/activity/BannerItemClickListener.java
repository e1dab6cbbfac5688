/*
 * Handles carousel taps for BannerActivity by storing the tapped banner's URL in
 * UrlHistoryController and then starting WebViewActivity, which reads that URL back when it is
 * created.
 */
package com.zeus.app_1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zeus.app_1.controller.UrlHistoryController;
import com.zeus.app_1.util.ActivityUtil;

/**
 * Maps a looped carousel position back to a real item and opens its URL in
 * WebViewActivity.
 */
class BannerItemClickListener implements AdapterView.OnItemClickListener {
    final BannerActivity activity;
    BannerItemClickListener(BannerActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The looping adapter reports positions far past the list, so the real index is the
            // remainder: position 32 with 3 banners gives 32 % 3 = 2, the third banner.
            int reallyPos = position % activity.adapter.getRealCount();
            // The URL has to be stored before the activity starts, since WebViewActivity reads it
            // in its onCreate.
            UrlHistoryController.getInstance().setUrl(activity.models.get(reallyPos).getUrl());
            ActivityUtil.startActivity(activity.getApplicationContext(), WebViewActivity.class);
        } catch (Exception e) {
            // Any failure here, such as a zero real count, is printed and the tap does nothing.
            e.printStackTrace();
        }
    }
}
