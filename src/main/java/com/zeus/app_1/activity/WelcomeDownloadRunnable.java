/*
 * Posted to the UI thread by WelcomeDownloadCallback after a successful download. It reads the
 * saved file and parses it through WelcomeActivity.parseConfig. When parseConfig returns false, it
 * parses the bundled webconfig.json instead. The result of that fallback parse is not checked.
 */
package com.zeus.app_1.activity;

import java.io.File;

import com.zeus.app_1.util.AssetUtil;
import com.zeus.app_1.util.FileUtil;
import com.zeus.app_1.util.LogUtil;

class WelcomeDownloadRunnable implements Runnable {
    final WelcomeDownloadCallback callback;
    final File file;

    WelcomeDownloadRunnable(WelcomeDownloadCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void run() {
        LogUtil.log("ZeusActivity", "文件下载成功,地址为:" + file.getAbsolutePath());
        String responseStr = FileUtil.readFile(file);
        boolean result = callback.activity.parseConfig(responseStr);
        if (!result) {
            //配置异常使用默认的文件数据,这里需要注意默认配置文件的名称
            String configResponse = AssetUtil.readAsset(callback.activity.getApplicationContext(), "webconfig.json");
            callback.activity.parseConfig(configResponse);
        }
    }
}
