/*
 * Hosts a web view with a radial composer button built from PathController's link items. initViews
 * copies each item's icon URL and description into parallel arrays for the composer and loads the
 * first item's URL. The composer reports button taps to PathClickListener and open/close events to
 * PathComposerListener, both given this activity. loadItem loads the item at a given index, and
 * back presses go through the web view's history.
 */
package com.zeus.app_1.activity;

import android.os.Bundle;

import com.happyda_ho_213.R;
import com.zeus.app_1.controller.PathController;
import com.zeus.app_1.base.ZeusActivity;
import com.zeus.app_1.model.LinkItem;
import com.zeus.app_1.util.webview.WebViewTool;
import com.zeus.app_1.view.ComposerLayout;

import java.util.List;

/**
 * Web view with a radial composer button; each LinkItem gives an icon, a description and the
 * page URL.
 */
public class PathActivity extends ZeusActivity {

    private ComposerLayout composer;
    private WebViewTool webView;
    /**
     * Index i here matches button i in the composer, because the arrays are filled in list order.
     */
    private List<LinkItem> items;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);
        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        items = PathController.getInstance().getPaths();
        // Parallel arrays sized to the item list; with three items the composer gets three icons
        // and three descriptions.
        String[] imageUrls = new String[items.size()];
        String[] description = new String[items.size()];
        for(int i=0;i<items.size();i++) {
            imageUrls[i] = items.get(i).getIconUrl();
            description[i] = items.get(i).getDescription();
        }
        webView = new WebViewTool(this);
        // At least one path item is required, otherwise get(0) throws during onCreate.
        webView.loadUrl(items.get(0).getUrl());
        composer = (ComposerLayout) findViewById(R.id.btn_path);
        composer.init(imageUrls, description, R.drawable.composer_button, R.drawable.composer_icn_plus, ComposerLayout.DEFAULT_POSITION,500,300);
        composer.setButtonsClickListener(new PathClickListener(this));
        composer.setComposerListener(new PathComposerListener(this));
    }

    /**
     * 实体item点击后加载网页
     */
    final void loadItem(int position){
        // Package-visible so the composer listeners can call it; an out-of-range position throws
        // inside the try and only gets printed.
        try {
            LinkItem item = items.get(position);
            // Null entries are skipped without loading anything.
            if(item!=null)
                webView.loadUrl(item.getUrl());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        handleWebViewBack(webView.getWebView());
    }

}
