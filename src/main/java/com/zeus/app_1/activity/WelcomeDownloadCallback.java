/*
 * Receives the result of the config download for WelcomeActivity. A downloaded file is handed to a
 * WelcomeDownloadRunnable, which is posted to the UI thread. A failure instead parses the bundled
 * webconfig.json on the calling thread, and any exception raised there is only printed.
 */
package com.zeus.app_1.activity;

import java.io.File;

import com.zeus.app_1.listener.DownloadCallback;
import com.zeus.app_1.util.AssetUtil;
import com.zeus.app_1.util.LogUtil;

class WelcomeDownloadCallback implements DownloadCallback {
    final WelcomeActivity activity;

    WelcomeDownloadCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloaded(File file) {
        activity.runOnUiThread(new WelcomeDownloadRunnable(this, file));
    }

    @Override
    public void onFailed(String error) {
        try {
            LogUtil.log("ZeusActivity", "文件下载失败");
            String configResponse = AssetUtil.readAsset(activity.getApplicationContext(), "webconfig.json");//这里需要注意默认配置文件的名称
            activity.parseConfig(configResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
