package com.zeus.app_1.controller;

/**
 * 说明:保存最近一次要打开的网址,供 WebViewActivity 读取
 */
public class UrlHistoryController {
    private static UrlHistoryController instance;
    private String url;

    public static UrlHistoryController getInstance() {
        if (UrlHistoryController.instance == null) {
            synchronized (UrlHistoryController.class) {
                if (UrlHistoryController.instance == null) {
                    UrlHistoryController.instance = new UrlHistoryController();
                }
            }
        }
        return UrlHistoryController.instance;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
