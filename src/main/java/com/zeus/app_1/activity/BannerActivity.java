/*
 * Shows a web page from BannerController's URL above a looping image carousel built from
 * BannerController's banner list. onCreate inflates the layout, then initViews fetches the models,
 * starts the web view, sizes and binds the carousel, and finally attaches the click listener.
 * BannerItemClickListener reads the adapter and models fields to map a tapped position to a
 * banner. Back presses go through the web view's history via handleWebViewBack.
 */
package com.zeus.app_1.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.happyda_ho_213.R;
import com.zeus.app_1.adapter.BannerPagerAdapter;
import com.zeus.app_1.controller.BannerController;
import com.zeus.app_1.base.ZeusActivity;
import com.zeus.app_1.model.ItemInfo;
import com.zeus.app_1.util.ScreenUtil;
import com.zeus.app_1.util.webview.WebViewTool;
import com.zeus.app_1.view.IndicatorScrollGallery;

import java.util.List;

public class BannerActivity extends ZeusActivity {
    private IndicatorScrollGallery gallery;
    /**
     * Package-visible so BannerItemClickListener can ask it for the real item count when reducing
     * a looped position.
     */
    BannerPagerAdapter adapter;
    private WebViewTool webView;
    /**
     * The same list handed to the adapter, so the listener can index it with a reduced position.
     */
    List<ItemInfo> models;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        models = BannerController.getInstance().getBanners();
        webView = new WebViewTool(this);
        webView.loadUrl(BannerController.getInstance().getUrl());
        setupGallery(getParentView(), models); // 初始化轮播控件
        // Runs after setupGallery because the listener is attached to the gallery assigned there.
        initListener();
    }


    /**
     * 轮播控件设置
     *
     * @param parentView 所在view
     * @param models     数据源
     */
    private void setupGallery(View parentView, List<ItemInfo> models) {
        try {
            gallery = (IndicatorScrollGallery) parentView.findViewById(R.id.galleryHeader);
            gallery.getIndicator().setColors(getResources().getColor(R.color.white_a), getResources().getColor(R.color.red_b));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) gallery.getLayoutParams();
            params.width = ScreenUtil.getScreenWidth(getApplicationContext());
            // Integer arithmetic: a 1080 px wide screen gives 1080 * 29 / 64 = 489 px (489.375
            // truncated).
            params.height = (params.width) * 29 / 64; // 高度按 宽:高 = 64:29 动态设置
            gallery.requestLayout();
            // The adapter gets the computed height so its pages match the resized gallery.
            adapter = new BannerPagerAdapter(getApplicationContext(), models, params.height);
            adapter.setLooping(true);
            gallery.bindAdapter(adapter);
            // With more than one banner the carousel starts at size * 10 so it can scroll
            // backwards too; 3 banners start at 30, and 30 % 3 = 0 is the first banner. With zero
            // or one banner the default start is kept.
            if (models.size() > 1) {
                gallery.setStartPosition(models.size() * 10);
            }
        } catch (Exception e) {
            // Any setup failure is only printed, and the activity stays open.
            e.printStackTrace();
        }
    }

    /**
     * 处理轮播条目点击
     */
    private void initListener() {
        try {
            gallery.setOnGalleryItemClickListener(new BannerItemClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        handleWebViewBack(webView.getWebView());
    }
}
