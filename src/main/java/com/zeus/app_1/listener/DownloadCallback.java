package com.zeus.app_1.listener;

import java.io.File;

/**
 * 说明:下载结果回调
 */
public interface DownloadCallback {
    void onDownloaded(File file);

    void onFailed(String error);
}
