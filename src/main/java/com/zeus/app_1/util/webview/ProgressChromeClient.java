package com.zeus.app_1.util.webview;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 说明:加载进度显示在 WebViewTool 选定的进度条上,加载完成后隐藏
 */
class ProgressChromeClient extends WebChromeClient {
    final WebViewTool tool;

    ProgressChromeClient(WebViewTool tool) {
        this.tool = tool;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        ProgressBar bar = tool.direction == WebViewTool.Direaction.TOP ? tool.getTopView() : tool.getBottomView();
        bar.setProgress(progress);
        bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }
}
