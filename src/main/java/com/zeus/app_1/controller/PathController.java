/*
 * Singleton holding the path screen's LinkItem list, which ApplicationController refills for
 * config type 5. getPaths returns the live list, so clearing or adding through it is seen by every
 * caller, and setPaths swaps in a new list object.
 */
package com.zeus.app_1.controller;

import com.zeus.app_1.model.LinkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:转盘数据管理
 */
public class PathController {
    private static PathController instance;
    private String logTag = "PathController";

    //转盘数据
    private List<LinkItem> paths = new ArrayList<LinkItem>();

    public static PathController getInstance() {
        if (PathController.instance == null) {
            synchronized (PathController.class) {
                if (PathController.instance == null) {
                    PathController.instance = new PathController();
                }
            }
        }
        return PathController.instance;
    }

    public List<LinkItem> getPaths() {
        return this.paths;
    }

    public void setPaths(List<LinkItem> paths) {
        this.paths = paths;
    }
}
