package com.zeus.app_1.model;

/**
 * 说明:选项卡,getExtra 为点击后加载的网址
 */
public class ExtraInfo {
    private String name;
    private String iconUrl;
    private String extra;

    public ExtraInfo(String name, String iconUrl, String extra) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getExtra() {
        return extra;
    }
}
