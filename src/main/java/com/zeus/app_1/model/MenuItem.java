package com.zeus.app_1.model;

/**
 * 说明:侧滑菜单项,getIcon 为点击后加载的网址,getUrl 为图标地址
 */
public class MenuItem {
    private String label;
    private String icon;
    private String url;

    public MenuItem(String label, String icon, String url) {
        this.label = label;
        this.icon = icon;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
