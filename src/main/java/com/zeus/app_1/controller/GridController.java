/*
 * Singleton holding the grid screen's ContentItem list, which ApplicationController refills for
 * config type 6. getItems returns the live list, so clearing or adding through it is seen by every
 * caller, and setItems swaps in a new list object.
 */
package com.zeus.app_1.controller;

import com.zeus.app_1.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:宫格数据管理
 */
public class GridController {
    private static GridController instance;
    private String logTag = "GridController";
    private List<ContentItem> items = new ArrayList<ContentItem>();

    public static GridController getInstance() {
        if (GridController.instance == null) {
            synchronized (GridController.class) {
                if (GridController.instance == null) {
                    GridController.instance = new GridController();
                }
            }
        }
        return GridController.instance;
    }

    public List<ContentItem> getItems() {
        return this.items;
    }

    public void setItems(List<ContentItem> items) {
        this.items = items;
    }
}
