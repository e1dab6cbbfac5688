package com.zeus.app_1.model;

/**
 * 说明:转盘项,getName 为点击后加载的网址,getUrl 为图标地址
 */
public class LinkItem {
    private String name;
    private String url;
    private String description;

    public LinkItem(String name, String url, String description) {
        this.name = name;
        this.url = url;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
