/*
 * Singleton holding the tab list as ExtraInfo entries, which ApplicationController refills for
 * config type 4. getTabs returns the live list, so clearing or adding through it is seen by every
 * caller, and setTabs swaps in a new list object.
 */
package com.zeus.app_1.controller;

import com.zeus.app_1.model.ExtraInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:选项卡数据管理
 */
public class TabController {
    private static TabController instance;
    private String logTag = "TabController";

    //选项卡数据
    private List<ExtraInfo> tabs = new ArrayList<ExtraInfo>();

    public static TabController getInstance() {
        if (TabController.instance == null) {
            synchronized (TabController.class) {
                if (TabController.instance == null) {
                    TabController.instance = new TabController();
                }
            }
        }
        return TabController.instance;
    }

    public List<ExtraInfo> getTabs() {
        return this.tabs;
    }

    public void setTabs(List<ExtraInfo> tabs) {
        this.tabs = tabs;
    }
}
