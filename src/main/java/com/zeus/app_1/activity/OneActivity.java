/*
 * Hosts a portrait web view with a bottom toolbar whose tabs come from OneController's links.
 * onCreate registers a connectivity receiver, seeds its connected flag, builds the web view with
 * OneWebViewClient and then builds the tabs and loads the first page. handleUrl decides per URL
 * whether to block it, open it externally or redirect it, comparing against the previous URL kept
 * in currentUrl. selectTab gives the five tab positions fixed roles. When the nav state is 0, the
 * tab bar stays hidden and a bundled asset page is loaded instead.
 */
package com.zeus.app_1.activity;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.happyda_ho_213.R;
import com.tencent.smtt.sdk.WebSettings;
import com.zeus.app_1.Receiver.NetWorkStatusReceiver;
import com.zeus.app_1.controller.OneController;
import com.zeus.app_1.base.ZeusActivity;
import com.zeus.app_1.model.ConfigModel;
import com.zeus.app_1.model.ExtraInfo;
import com.zeus.app_1.util.ActivityUtil;
import com.zeus.app_1.util.NetworkUtil;
import com.zeus.app_1.util.ScreenUtil;
import com.zeus.app_1.util.StringUtil;
import com.zeus.app_1.util.image.ImageLoader;
import com.zeus.app_1.util.image.ImageOptions;
import com.zeus.app_1.util.image.LoaderImageView;
import com.zeus.app_1.util.webview.WebViewTool;

import java.util.List;

public class OneActivity extends ZeusActivity {
    private WebViewTool webView;
    private LinearLayout tabContainer;
    private IntentFilter intentFilter;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls have to stay paired.
     */
    NetWorkStatusReceiver networkReceiver;

    private String notFoundHtml = "<html><body><h1>Page not find!</h1></body></html>";
    /**
     * The previously accepted URL; it starts null, so the first call to handleUrl skips the
     * interception check.
     */
    private String currentUrl;
    private List<ExtraInfo> tabs;
    /**
     * Redirect rules scanned in list order by handleUrl.
     */
    private List<ConfigModel.ConfigSubModel> subConfigs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 强制为竖屏
        setContentView(R.layout.activity_tab);
        // 网络状态监听
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetWorkStatusReceiver();
        // Registered here and unregistered in onDestroy.
        registerReceiver(networkReceiver, intentFilter);
        // Seeds the receiver's static flag from the current network type; any type above 0 counts
        // as connected.
        NetWorkStatusReceiver.isConnected = NetworkUtil.getNetworkType(this) > 0;
        initViews();
        initData(); // 页面主动交互
    }

    /**
     * 初始化view
     */
    private void initViews() {
        getTitleBar().setVisibility(View.GONE); // 隐藏标题栏
        // OneWebViewClient is given this activity, which gives it access to handleUrl and
        // selectTab.
        webView = new WebViewTool(this, new OneWebViewClient(this));
        webView.getBottomView().setVisibility(View.VISIBLE);
        webView.getTopView().setVisibility(View.GONE);
        // The toolbar lives at the bottom, so the top view is hidden and the bottom view shown.
        webView.setDirection(WebViewTool.Direaction.BOTTOM);
        tabContainer = (LinearLayout) findViewById(R.id.lltab);
        WebSettings setting = webView.getWebView().getSettings();
        setting.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        setting.setLoadWithOverviewMode(true);
        setting.setBlockNetworkImage(false);
        // 5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * 页面的主动交互
     */
    private void initData() {
        tabs = OneController.getInstance().getLinks();
        subConfigs = OneController.getInstance().getDataItems();
        // One icon-only tab per link; the label is hidden and the icon is 25 dp square.
        for (int i = 0; i < tabs.size(); i++) {
            final ExtraInfo item = tabs.get(i);
            View tab = getLayoutInflater().inflate(R.layout.item_tab, null);
            LoaderImageView tabIcon = (LoaderImageView) tab.findViewById(R.id.ivIcon);
            TextView tvName = (TextView) tab.findViewById(R.id.tvName);
            tvName.setVisibility(View.GONE);
            tabIcon.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.dp2px(getApplicationContext(), 25.0F), ScreenUtil.dp2px(getApplicationContext(), 25.0F)));
            ImageOptions io = new ImageOptions();
            io.scaleType = ImageView.ScaleType.FIT_XY;
            io.defaultImageRes = R.drawable.composer_camera;
            ImageLoader.getInstance().display(getApplicationContext(), tabIcon, item.getIconUrl(), io, null);
            // Weight 1 on every tab splits the bar's width equally; five tabs each get a fifth.
            LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            pm.weight = 1.0f;
            pm.gravity = Gravity.CENTER;
            tabContainer.addView(tab, pm);
            // The listener keeps index i, which selectTab interprets as a fixed role rather than
            // as a link index.
            tab.setOnClickListener(new OneTabClickListener(this, i));
        }
        if(OneController.getInstance().getNavState()!=0)//底部导航
            webView.loadUrl(OneController.getInstance().getUrl()); // 第一个加载的页面
        else {//手动配置导航
            // Records that the bundled asset page is shown instead of configured navigation.
            noConfig = true;
            tabContainer.setVisibility(View.GONE);
            webView.loadUrl("file:///android_asset/web/index.html");
        }
    }

    boolean noConfig=false;

    /**
     * Returns true when the URL is handled here and the web view should not load it itself. If a
     * previous URL exists, OneController.shouldIntercept(previous, new) is asked first. Otherwise
     * the URL becomes currentUrl and the rules are scanned: the first rule whose url key appears
     * anywhere in the URL decides. For example, the key "/pay" matches ".../pay?id=1". Jump type 1
     * opens it externally, type 0 loads the rule's jump address here, and other types keep
     * scanning. Any exception yields false.
     */
    boolean handleUrl(String url) {
        try {
            Log.i("info", "url:" + url);
            if(!StringUtil.isEmpty(currentUrl)) { // currentUrl 为上一个url
                boolean needIntercept = OneController.getInstance().shouldIntercept(currentUrl, url);
                // Returning here leaves currentUrl unchanged, so the next URL is compared with the
                // same previous one.
                if (needIntercept)
                    return true;
            }
            currentUrl=url;
            for (ConfigModel.ConfigSubModel item : subConfigs) {
                String key = item.getUrl();
                Log.i("info",key);
                if (url.indexOf(key) != -1) {
                    if (item.getJumptype() == 1) { // 跳外链
                        ActivityUtil.openUrl(getApplicationContext(), url);
                        return true;
                    } else if (item.getJumptype() == 0) { // 跳内链
                        webView.loadUrl(item.getJump());
                        return true;
                    }
                } else if (url.equals(key))
                    continue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Positions have fixed roles: 0 home (tabs[0] or the asset page), 1 back, 2 forward, 3 reload,
     * 4 the fifth link when configured. Position 4 needs at least five links, and other positions
     * do nothing. Only 0 and 4 change the highlight.
     */
    void selectTab(int position) {
        switch (position) {
            case 0:
                if(OneController.getInstance().getNavState()!=0) {
                    webView.loadUrl(tabs.get(position).getUrl());
                    highlightTab(position);
                }else {
                    webView.loadUrl("file:///android_asset/web/index.html");
                    highlightTab(position);
                }
                break;
            case 1:
                webView.goBack();
                break;
            case 2:
                webView.goForward();
                break;
            case 3:
                webView.reload();
                break;
            case 4:
                if(OneController.getInstance().getNavState()!=0) {
                    webView.loadUrl(tabs.get(position).getUrl());
                    highlightTab(position);
                }
                break;
        }
    }

    /**
     * Colours the label of the child at position red_b and every other label white_a; a failure,
     * such as a child that is not a LinearLayout, is printed and ignored.
     */
    private void highlightTab(int position) {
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

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate before the base teardown.
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the tab bar and portrait shows it again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tabContainer.setVisibility(View.GONE);
            Log.d("ZeusActivity", "onConfigurationChanged: ");
        } else {
            tabContainer.setVisibility(View.VISIBLE);
            Log.d("ZeusActivity", "onConfigurationChanged: ");
        }
        // Runs last so that configurations with no navigation keep the bar hidden in either
        // orientation.
        if(OneController.getInstance().getNavState()==0) // 无底部导航时隐藏tab
            tabContainer.setVisibility(View.GONE);
    }
}
