/*
 * Loads a web page beside a sliding menu on the right. Both title bar buttons show the same back
 * image: the left one is wired to RightSlideCloseListener and the right one to
 * RightSlideToggleListener. The first right menu item's URL is loaded at start. Menu picks close
 * the menu and load the picked URL, and back presses go through the web view's history.
 */
package com.zeus.app_1.activity;

import android.os.Bundle;

import com.happyda_ho_213.R;
import com.zeus.app_1.controller.SlidingMenuController;
import com.zeus.app_1.base.SlidingActivity;
import com.zeus.app_1.listener.OnMenuItemClickListener;
import com.zeus.app_1.model.MenuItem;
import com.zeus.app_1.util.webview.WebViewTool;

public class RightSlideActivity extends SlidingActivity implements OnMenuItemClickListener {
    private WebViewTool webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        webView = new WebViewTool(this);
        // Differs from LeftSlideActivity only in the mode value and the menu layout; the touch
        // mode and sliding flag are set the same way.
        slidingMenu.setMode(1);
        slidingMenu.setMenu(R.layout.layout_sliding_menu_right);
        slidingMenu.setTouchModeAbove(1);
        slidingMenu.setSlidingEnabled(true);
        // The same drawable is given for both title buttons.
        getTitleBar().setButtonImages(R.drawable.back_layout, R.drawable.back_layout);
        getTitleBar().setClickListeners(new RightSlideCloseListener(this), new RightSlideToggleListener(this));
        // Loads the first entry of getRightItems; at least one entry is required.
        webView.loadUrl(SlidingMenuController.getInstance().getRightItems().get(0).getUrl());
    }

    @Override
    public void onMenuItemClick(MenuItem item, int position) {
        // The menu is closed first so the newly loaded page is visible.
        if (slidingMenu.isSlidingEnabled())
            slidingMenu.showContent();
        webView.loadUrl(item.getUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back walks the web view history through the shared base-class handler.
        handleWebViewBack(webView.getWebView());
    }
}
