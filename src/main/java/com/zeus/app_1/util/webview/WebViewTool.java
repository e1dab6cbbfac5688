package com.zeus.app_1.util.webview;

import android.app.Activity;
import android.widget.ProgressBar;

import com.happyda_ho_213.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 说明:页面中的网页控件;上下两条进度条,由 setDirection 决定哪一条显示加载进度
 */
public class WebViewTool {
    public enum Direaction {
        TOP, BOTTOM
    }

    private final WebView webView;
    private final ProgressBar topView;
    private final ProgressBar bottomView;
    Direaction direction = Direaction.TOP;

    public WebViewTool(Activity activity) {
        this(activity, new WebViewClient());
    }

    public WebViewTool(Activity activity, WebViewClient client) {
        webView = (WebView) activity.findViewById(R.id.web_view);
        topView = (ProgressBar) activity.findViewById(R.id.top_progress);
        bottomView = (ProgressBar) activity.findViewById(R.id.bottom_progress);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    public WebView getWebView() {
        return webView;
    }

    public ProgressBar getTopView() {
        return topView;
    }

    public ProgressBar getBottomView() {
        return bottomView;
    }

    public void setDirection(Direaction direction) {
        this.direction = direction;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void goBack() {
        webView.goBack();
    }

    public void goForward() {
        webView.goForward();
    }

    public void reload() {
        webView.reload();
    }
}
