package com.zeus.app_1.model;

/**
 * 说明:轮播项,getUrl 为图片地址,getSubtitle 为点击后打开的网址
 */
public class ItemInfo {
    private String title;
    private String subtitle;
    private String url;

    public ItemInfo() {
    }

    public ItemInfo(String title, String subtitle, String url) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }
}
