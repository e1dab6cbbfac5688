package com.zeus.app_1.model;

/**
 * 说明:侧滑菜单项,getUrl 为点击后加载的网址,getIconUrl 为图标地址
 */
public class MenuItem {
    private String label;
    private String url;
    private String iconUrl;

    public MenuItem(String label, String url, String iconUrl) {
        this.label = label;
        this.url = url;
        this.iconUrl = iconUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
