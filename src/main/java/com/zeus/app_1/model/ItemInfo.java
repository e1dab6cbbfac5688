package com.zeus.app_1.model;

/**
 * 说明:轮播项,getImageUrl 为图片地址,getUrl 为点击后打开的网址
 */
public class ItemInfo {
    private String title;
    private String url;
    private String imageUrl;

    public ItemInfo() {
    }

    public ItemInfo(String title, String url, String imageUrl) {
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
