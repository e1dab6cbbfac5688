package com.zeus.app_1.model;

/**
 * 说明:转盘项,getUrl 为点击后加载的网址,getIconUrl 为图标地址
 */
public class LinkItem {
    private String url;
    private String iconUrl;
    private String description;

    public LinkItem(String url, String iconUrl, String description) {
        this.url = url;
        this.iconUrl = iconUrl;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }
}
