package com.zeus.app_1.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.happyda_ho_213.R;
import com.slidingmenu.lib.SlidingMenu;
import com.zeus.app_1.adapter.LeftMenuAdapter;
import com.zeus.app_1.controller.SlidingMenuController;
import com.zeus.app_1.listener.OnMenuItemClickListener;

/**
 * 说明:带侧滑菜单的页面;子类在 onCreate 中设置菜单的位置和布局,菜单项点击交给子类的
 * OnMenuItemClickListener
 */
public class SlidingActivity extends ZeusActivity implements AdapterView.OnItemClickListener {
    public SlidingMenu slidingMenu;
    private LeftMenuAdapter menuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingMenu = new SlidingMenu(this);
    }

    /**
     * The page (title bar and content) becomes the menu's content view.
     */
    @Override
    public void setContentView(View view) {
        slidingMenu.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(slidingMenu);
    }

    /**
     * Runs after the subclass's onCreate has set the menu's side and layout: fills its list.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SlidingMenuController controller = SlidingMenuController.getInstance();
        menuAdapter = new LeftMenuAdapter(this, slidingMenu.getMode() == 1 ? controller.getRightItems() : controller.getLeftItems());
        ListView list = (ListView) slidingMenu.getMenu().findViewById(R.id.menu_list);
        list.setAdapter(menuAdapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        menuAdapter.setSelectedIndex(position);
        ((OnMenuItemClickListener) this).onMenuItemClick(menuAdapter.getEntry(position), position);
    }
}
