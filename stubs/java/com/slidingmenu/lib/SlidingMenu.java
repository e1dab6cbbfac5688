/*
 * Stand-in for the sliding menu library behind SlidingActivity.slidingMenu, which no registry
 * serves. Only the members the app calls; the sliding itself is support-v4's DrawerLayout.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

public class SlidingMenu extends DrawerLayout {
    private final GestureDetector swipeDetector;
    private int side;
    private int gravity = Gravity.LEFT;
    private int touchMode;
    /**
     * The library starts with sliding enabled, but this stub starts disabled, so isSlidingEnabled
     * gives false until setSlidingEnabled(true).
     */
    private boolean enabled;
    private View menu;

    public SlidingMenu(Context context) {
        super(context);
        swipeDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // A horizontal fling towards the menu's side closes it, away from it opens it.
                if (Math.abs(velocityX) <= Math.abs(velocityY))
                    return false;
                boolean towardsMenu = (velocityX > 0) == (side == 1);
                if (towardsMenu)
                    closeDrawer(gravity);
                else
                    openDrawer(gravity);
                return true;
            }
        });
    }

    /** Side of the menu: 0 left, 1 right. */
    public void setMode(int side) {
        this.side = side;
        this.gravity = side == 1 ? Gravity.RIGHT : Gravity.LEFT;
    }

    /** The menu's layout. */
    public void setMenu(int layoutRes) {
        menu = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        ((LayoutParams) menu.getLayoutParams()).gravity = gravity;
        addView(menu);
    }

    /** Touch mode: 1 lets a swipe anywhere open the menu, otherwise only from the edge. */
    public void setTouchModeAbove(int touchMode) {
        this.touchMode = touchMode;
    }

    /** Enables or disables sliding. */
    public void setSlidingEnabled(boolean enabled) {
        this.enabled = enabled;
        setDrawerLockMode(enabled ? LOCK_MODE_UNLOCKED : LOCK_MODE_LOCKED_CLOSED);
    }

    /** Whether sliding is enabled. */
    public boolean isSlidingEnabled() {
        return enabled;
    }

    /** Opens the menu, or closes it when open. */
    public void toggle() {
        if (isDrawerOpen(gravity))
            closeDrawer(gravity);
        else
            openDrawer(gravity);
    }

    /** Closes the menu and shows the content. */
    public void showContent() {
        closeDrawer(gravity);
    }

    public int getMode() {
        return side;
    }

    public View getMenu() {
        return menu;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean swiped = enabled && touchMode == 1 && swipeDetector.onTouchEvent(ev);
        return swiped || super.onInterceptTouchEvent(ev);
    }
}
