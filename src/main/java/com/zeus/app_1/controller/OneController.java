/*
 * Singleton holding the home page's config: start url, navigation state, extra links, data items
 * and intercept rules, all refilled by ApplicationController for config type 1. The getters hand
 * out the live lists. shouldIntercept compares a pair of URLs against the rules list, which
 * setInterceptRules can replace with any list, including null.
 */
package com.zeus.app_1.controller;

import android.util.Log;

import com.zeus.app_1.model.ConfigModel;
import com.zeus.app_1.model.ExtraInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:首页数据管理
 */
public class OneController {
    private static OneController instance;
    private String logTag = "OneController";

    // 首页导航配置
    private int navState;

    // 首页配置
    private String url;
    /**
     * Links built from the config's extra entries.
     */
    private List<ExtraInfo> links = new ArrayList<ExtraInfo>();
    private List<ConfigModel.ConfigSubModel> dataItems = new ArrayList<ConfigModel.ConfigSubModel>();
    /**
     * Each rule pairs a url fragment expected in the current page with an intercept fragment
     * expected in the next URL.
     */
    private List<ConfigModel.ConfigSubModel> interceptRules = new ArrayList<ConfigModel.ConfigSubModel>();

    public static OneController getInstance() {
        if (OneController.instance == null) {
            synchronized (OneController.class) {
                if (OneController.instance == null) {
                    OneController.instance = new OneController();
                }
            }
        }
        return OneController.instance;
    }

    public List<ExtraInfo> getLinks() {
        return this.links;
    }

    public String getUrl() {
        return this.url;
    }

    public int getNavState() {
        return this.navState;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNavState(int navState) {
        this.navState = navState;
    }

    public void setLinks(List<ExtraInfo> links) {
        this.links = links;
    }

    public List<ConfigModel.ConfigSubModel> getDataItems() {
        return this.dataItems;
    }

    public List<ConfigModel.ConfigSubModel> getInterceptRules() {
        return this.interceptRules;
    }

    public void setInterceptRules(List<ConfigModel.ConfigSubModel> interceptRules) {
        this.interceptRules = interceptRules;
    }

    /**
     * Returns true when any rule's URL occurs in currentUrl and its intercept text occurs in
     * nextUrl; no rules, or any exception, gives false.
     */
    public boolean shouldIntercept(String currentUrl, String nextUrl) {
        try {
            // A null or empty rule list skips the loop and falls through to the final return
            // false.
            if (this.interceptRules != null && this.interceptRules.size() != 0) {
                for (ConfigModel.ConfigSubModel option : this.interceptRules) {
                    Log.i("info", "check url:" + currentUrl);
                    Log.i("info", "check old url:" + option.getUrl());
                    Log.i("info", "check intercept:" + nextUrl);
                    Log.i("info", "check old intercept:" + option.getIntercept());
                    // Both tests are substring checks. A rule with url "/home" and intercept "pay"
                    // matches currentUrl "a/home?x=1" together with nextUrl "b/pay/1". A null
                    // argument or a null rule field throws inside indexOf and ends in the catch,
                    // giving false.
                    if (currentUrl.indexOf(option.getUrl()) != -1 && nextUrl.indexOf(option.getIntercept()) != -1) {
                        Log.i("info", "check true" + option.getIntercept());
                        return true;
                    }
                }
                Log.i("info", "check false");
                return false;
            }
        } catch (Exception e) {
            Log.i("info", "check ex");
            e.printStackTrace();
            Log.i("info", "check false");
            return false;
        }
        return false;
    }

}
