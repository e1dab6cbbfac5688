package com.zeus.app_1.model;

/**
 * 说明:选项卡,getUrl 为点击后加载的网址
 */
public class ExtraInfo {
    private String name;
    private String iconUrl;
    private String url;

    public ExtraInfo(String name, String iconUrl, String url) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUrl() {
        return url;
    }
}
