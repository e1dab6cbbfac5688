/*
 * Web client for the home page WebView that routes link loads through the OneActivity and swaps in
 * bundled error pages. A link load shows a local offline page when the activity has no config and
 * the shared network flag reads disconnected. Otherwise the activity's handleUrl decides first,
 * and the SDK default applies only when handleUrl declines the URL.
 */
package com.zeus.app_1.activity;

import android.util.Log;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zeus.app_1.Receiver.NetWorkStatusReceiver;

/**
 * 说明:首页网络控制监听
 */
class OneWebViewClient extends WebViewClient {
    final OneActivity activity;

    OneWebViewClient(OneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("ZeusActivity", "shouldOverrideUrlLoading:" + url);
        // Defaults to true, meaning the load is consumed here; it stays true both for the offline
        // page and when handleUrl accepts the URL.
        boolean backResult = true;
        if (activity.noConfig && !NetWorkStatusReceiver.isConnected) {
            view.loadUrl("file:///android_asset/web/error_l.html");
        } else {
            boolean result = activity.handleUrl(url);
            if (!result) {
                backResult = super.shouldOverrideUrlLoading(view, url);
            }
        }
        return backResult;
    }

    /**
     * 说明:处理在线支付表单提交
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // On the online-deposit pay page, injects a toSubmit function that opens the #payformid
        // form's action URL with the form's serialized fields appended after an ampersand.
        if (url.indexOf("wap/memberCenter/onlineDeposit?actionType=goPay&banktype=3") != -1) {
            view.loadUrl("javascript:   function toSubmit(){\n\t  window.open($(\"#payformid\").attr(\"action\")+\"&\"+$('" +
                    "#payformid').serialize());\n}");
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        Log.d("ZeusActivity", "onReceivedHttpError: error:");
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.d("ZeusActivity", "onReceivedError: error:" + errorCode + " finalurl:" + failingUrl);
        // Any load error replaces the failed page with the bundled error.html.
        view.loadUrl("file:///android_asset/web/error.html");
    }
}
