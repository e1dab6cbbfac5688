/*
 * Builds a bottom tab bar from TabController's tabs and shows the selected tab's URL in a web
 * view. initViews must run first because initData adds tabs to tabContainer. Each tab is an
 * inflated item_tab with its name and a 25 dp icon, given equal weight, and a TabClickListener
 * holding its index. initData ends by selecting tab 0, and selectTab both loads the URL and
 * recolours the labels. Back presses go through the web view's history.
 */
package com.zeus.app_1.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.happyda_ho_213.R;
import com.zeus.app_1.controller.TabController;
import com.zeus.app_1.base.ZeusActivity;
import com.zeus.app_1.model.ExtraInfo;
import com.zeus.app_1.util.ScreenUtil;
import com.zeus.app_1.util.image.ImageLoader;
import com.zeus.app_1.util.image.ImageOptions;
import com.zeus.app_1.util.image.LoaderImageView;
import com.zeus.app_1.util.webview.WebViewTool;

import java.util.List;

/**
 * Web view with a bottom tab bar built from TabController; tab i loads the URL of tabs[i].
 */
public class TabActivity extends ZeusActivity {
    private WebViewTool webView;
    private LinearLayout tabContainer;
    /**
     * Tab order matches child order in tabContainer, since tabs are added in list order.
     */
    private List<ExtraInfo> tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        initViews();
        initData();
    }

    /**
     * view初始化
     */
    private void initViews() {
        webView = new WebViewTool(this);
        tabContainer = (LinearLayout) findViewById(R.id.lltab);
    }

    /**
     * 页面的主动交互
     */
    private void initData() {
        tabs = TabController.getInstance().getTabs();
        // At least one tab is required, because selectTab(0) runs after this loop.
        for (int i = 0; i < tabs.size(); i++) {
            final ExtraInfo tabInfo = tabs.get(i);
            View tab = getLayoutInflater().inflate(R.layout.item_tab, null);
            LoaderImageView tabIcon = (LoaderImageView) tab.findViewById(R.id.ivIcon);
            TextView tvName = (TextView) tab.findViewById(R.id.tvName);
            tvName.setText(tabInfo.getName());
            // Both sides are converted from 25 dp to pixels for the current screen density.
            tabIcon.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.dp2px(getApplicationContext(), 25.0F),
                    ScreenUtil.dp2px(getApplicationContext(), 25.0F)));
            ImageOptions io = new ImageOptions();
            io.scaleType = ImageView.ScaleType.FIT_XY;
            ImageLoader.getInstance().display(getApplicationContext(), tabIcon, tabInfo.getIconUrl(), io, null);
            // Weight 1 with MATCH_PARENT gives each tab an equal share of the width: four tabs get
            // a quarter each.
            LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            pm.weight = 1.0f;
            pm.gravity = Gravity.CENTER;
            tabContainer.addView(tab, pm);
            // Index i is both the list index and the child index, so selectTab and highlightTab
            // agree on which tab is meant.
            tab.setOnClickListener(new TabClickListener(this, i));
        }
        // Loads the first tab and highlights it; an empty tab list throws here.
        selectTab(0);
    }

    /**
     * tab点击后加载url
     *
     * @param position
     */
    final void selectTab(int position) {
        // No try here, so an out-of-range position throws to the caller.
        webView.loadUrl(tabs.get(position).getUrl());
        highlightTab(position);
    }

    /**
     * 设置tab文字颜色
     *
     * @param position
     */
    private void highlightTab(int position) {
        // Colours the label at position red_b and every other label white_a; selecting 1 of three
        // tabs turns the second red and the first and third white.
        try {
            int len = tabContainer.getChildCount();// 获得子节点数
            for (int i = 0; i < len; i++) {
                LinearLayout tab = (LinearLayout) tabContainer.getChildAt(i);
                TextView tvName = (TextView) tab.findViewById(R.id.tvName);
                if (position == i)
                    tvName.setTextColor(getResources().getColor(R.color.red_b));
                else
                    tvName.setTextColor(getResources().getColor(R.color.white_a));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        handleWebViewBack(webView.getWebView());
    }
}
