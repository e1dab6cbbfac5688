/*
 * Singleton store for the banner carousel: a list of ItemInfo entries plus one url, both filled by
 * ApplicationController for config type 7.
 */
package com.zeus.app_1.controller;

import com.zeus.app_1.model.ItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:轮播图管理类
 */
public class BannerController {
    private static BannerController instance;
    private String logTag = "BannerController";
    private List<ItemInfo> banners = new ArrayList<ItemInfo>();
    private String url;

    public static BannerController getInstance() {
        if (BannerController.instance == null) {
            synchronized (BannerController.class) {
                if (BannerController.instance == null) {
                    BannerController.instance = new BannerController();
                }
            }
        }
        return BannerController.instance;
    }

    /**
     * Returns the live list rather than a copy, so a caller that clears or adds to it changes what
     * every reader sees; setBanners swaps in a new list object.
     */
    public List<ItemInfo> getBanners() {
        return this.banners;
    }

    public void setBanners(List<ItemInfo> banners) {
        this.banners = banners;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
