/*
 * Loads a web page beside a sliding menu opened from the left. The first left menu item's URL is
 * loaded at start, the title bar's left button toggles the menu through LeftSlideToggleListener,
 * and menu picks arrive in onMenuItemClick, which closes the menu and loads the picked URL. Back
 * presses go through the web view's history.
 */
package com.zeus.app_1.activity;

import android.os.Bundle;

import com.happyda_ho_213.R;
import com.zeus.app_1.controller.SlidingMenuController;
import com.zeus.app_1.base.SlidingActivity;
import com.zeus.app_1.listener.OnMenuItemClickListener;
import com.zeus.app_1.model.MenuItem;
import com.zeus.app_1.util.webview.WebViewTool;

/**
 * Web view with a sliding menu opened from the title bar; menu clicks load the item's URL.
 */
public class LeftSlideActivity extends SlidingActivity implements OnMenuItemClickListener {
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
        // Mode, menu layout and touch mode are all set before sliding is enabled;
        // RightSlideActivity uses a different mode value and the right-hand menu layout.
        slidingMenu.setMode(0);
        slidingMenu.setMenu(R.layout.layout_sliding_menu_left);
        slidingMenu.setTouchModeAbove(1);
        slidingMenu.setSlidingEnabled(true);
        // Only the left title button gets a listener; null is passed for the right one.
        getTitleBar().setClickListeners(new LeftSlideToggleListener(this), null);
        // At least one left menu item is required, otherwise get(0) throws during onCreate.
        webView.loadUrl(SlidingMenuController.getInstance().getLeftItems().get(0).getUrl());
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
        handleWebViewBack(webView.getWebView());
    }

}
