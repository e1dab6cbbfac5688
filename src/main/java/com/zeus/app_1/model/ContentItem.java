package com.zeus.app_1.model;

/**
 * 说明:宫格项,getUrl 为网址,getColorRes 为背景颜色资源,getIconRes 为图标资源
 */
public class ContentItem {
    private String name;
    private String url;
    private int colorRes;
    private int iconRes;

    public ContentItem(String name, String url, int colorRes, int iconRes) {
        this.name = name;
        this.url = url;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
