package com.zeus.app_1.controller;

import com.zeus.app_1.listener.DownloadCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 说明:配置文件下载,结果由 FileDownloadCallback 写入文件并回调
 */
public class ConfigDownloader {
    private static ConfigDownloader instance;
    private final OkHttpClient client = new OkHttpClient();

    public static ConfigDownloader getInstance() {
        if (ConfigDownloader.instance == null) {
            synchronized (ConfigDownloader.class) {
                if (ConfigDownloader.instance == null) {
                    ConfigDownloader.instance = new ConfigDownloader();
                }
            }
        }
        return ConfigDownloader.instance;
    }

    public void download(String url, String savePath, DownloadCallback callback) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new FileDownloadCallback(this, callback, savePath));
    }
}
