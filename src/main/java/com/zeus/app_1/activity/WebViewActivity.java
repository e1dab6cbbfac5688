/*
 * Displays whichever URL was last stored in UrlHistoryController, such as a banner link stored by
 * BannerItemClickListener just before this activity starts. Back presses go through the web view's
 * history.
 */
package com.zeus.app_1.activity;

import android.os.Bundle;

import com.happyda_ho_213.R;
import com.zeus.app_1.controller.UrlHistoryController;
import com.zeus.app_1.base.ZeusActivity;
import com.zeus.app_1.util.webview.WebViewTool;

public class WebViewActivity extends ZeusActivity {
    private WebViewTool webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one);
        webView = new WebViewTool(this);
        // The URL is read once at creation; a later setUrl has no effect on an already open page.
        webView.loadUrl(UrlHistoryController.getInstance().getUrl());
    }

    @Override
    public void onBackPressed() {
        handleWebViewBack(webView.getWebView());
    }
}
