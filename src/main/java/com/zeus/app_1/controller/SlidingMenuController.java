/*
 * Singleton holding the left and right sliding-menu item lists, which ApplicationController
 * refills for config types 2 and 3 respectively. Both getters return the live lists, so clearing
 * or adding through them changes what every caller sees, and the setters replace the list objects.
 */
package com.zeus.app_1.controller;

import com.zeus.app_1.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class SlidingMenuController {
    private static SlidingMenuController instance;
    private String logTag = "SlidingMenuController";
    private List<MenuItem> leftItems = new ArrayList<MenuItem>();
    private List<MenuItem> rightItems = new ArrayList<MenuItem>();

    /**
     * Lazily creates the single instance; the null check is repeated inside the class lock, so a
     * thread that waited on the lock does not create a second instance.
     */
    public static SlidingMenuController getInstance() {
        if (SlidingMenuController.instance == null) {
            synchronized (SlidingMenuController.class) {
                if (SlidingMenuController.instance == null) {
                    SlidingMenuController.instance = new SlidingMenuController();
                }
            }
        }
        return SlidingMenuController.instance;
    }

    public List<MenuItem> getLeftItems() {
        return this.leftItems;
    }

    public void setLeftItems(List<MenuItem> leftItems) {
        this.leftItems = leftItems;
    }

    public List<MenuItem> getRightItems() {
        return this.rightItems;
    }

    public void setRightItems(List<MenuItem> rightItems) {
        this.rightItems = rightItems;
    }
}
