/*
 * Tests the single web screen built from a type 1 config. CONFIG is formatted with isnav 1 or 0
 * and applied through AppRunner.applyConfig; OneActivity is then created, started and resumed.
 * controller keeps the last opened activity's ActivityController, so a test can push a
 * configuration change. navigate calls the client's shouldOverrideUrlLoading directly. A true
 * result means the screen handled the URL itself; false lets the web view load it.
 */
package com.zeus.app_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.happyda_ho_213.R;
import com.zeus.app_1.Receiver.NetWorkStatusReceiver;
import com.zeus.app_1.activity.OneActivity;
import com.zeus.app_1.controller.OneController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * The home web screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OneActivityTest {
    static final String P = "https://m.example.com/";
    /**
     * extra lists five tabs in order: home, back, forward, reload and a link to service. data
     * holds a jumptype 1 rule for /download/ and a jumptype 0 rule for /old-promo with a jump
     * page. intercept blocks /logout coming from /member. %d takes isnav.
     */
    static final String CONFIG = "[{\"type\":1,\"url\":\"" + P + "home\",\"isnav\":%d,\"extra\":["
            + "{\"name\":\"home\",\"icon\":\"\",\"url\":\"" + P + "home\"},{\"name\":\"back\"},{\"name\":\"forward\"},"
            + "{\"name\":\"reload\"},{\"name\":\"link\",\"icon\":\"\",\"url\":\"" + P + "service\"}],"
            + "\"data\":[{\"url\":\"/download/\",\"jumptype\":1},{\"url\":\"/old-promo\",\"jumptype\":0,\"jump\":\"" + P + "promo\"}],"
            + "\"intercept\":[{\"url\":\"/member\",\"intercept\":\"/logout\"}]}]";

    private ActivityController<OneActivity> controller;

    /**
     * The config is applied before the activity is built because the screen reads it during setup.
     */
    private OneActivity open(int isnav) {
        AppRunner.applyConfig(String.format(CONFIG, isnav));
        controller = Robolectric.buildActivity(OneActivity.class).setup();
        return controller.get();
    }

    private static LinearLayout tabBar(OneActivity activity) {
        return (LinearLayout) activity.findViewById(R.id.lltab);
    }

    private static WebViewClient client(OneActivity activity) {
        return AppRunner.webView(activity).getWebViewClient();
    }

    private static WebView androidWebView(OneActivity activity) {
        // The layout holds the SDK WebView wrapper; getView yields the android.webkit.WebView that
        // the shadow and the client calls take.
        return (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.web_view)).getView();
    }

    /** Asks the web view's client about a navigation, as the web view does. */
    private static boolean navigate(OneActivity activity, String url) {
        return client(activity).shouldOverrideUrlLoading(androidWebView(activity), url);
    }

    @Test
    public void homeLoadsAndTabsDoWhatTheirPositionSays() {
        OneActivity activity = open(1);
        ShadowWebView web = AppRunner.webView(activity);
        assertEquals(P + "home", web.getLastLoadedUrl());
        LinearLayout bar = tabBar(activity);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // There is one child per extra entry in config order: 0 is home, 1 to 3 are back, forward
        // and reload, and 4 is the link.
        assertEquals(5, bar.getChildCount());
        AppRunner.click(bar.getChildAt(4));
        assertEquals(P + "service", web.getLastLoadedUrl());
        TextView linkName = (TextView) bar.getChildAt(4).findViewById(R.id.tvName);
        // The clicked link tab's name turns red_b to mark it as chosen.
        assertEquals(activity.getResources().getColor(R.color.red_b), linkName.getCurrentTextColor());
        // Two history entries give back and forward something to act on. The asserts only count
        // the goBack, goForward and reload calls.
        web.pushEntryToHistory(P + "a");
        web.pushEntryToHistory(P + "b");
        AppRunner.click(bar.getChildAt(1));
        assertEquals(1, web.getGoBackInvocations());
        AppRunner.click(bar.getChildAt(2));
        assertEquals(1, web.getGoForwardInvocations());
        AppRunner.click(bar.getChildAt(3));
        assertEquals(1, web.getReloadInvocations());
        AppRunner.click(bar.getChildAt(0));
        assertEquals(P + "home", web.getLastLoadedUrl());
    }

    @Test
    public void jumpRulesLeaveForBrowserOrLoadTheirJump() {
        OneActivity activity = open(1);
        // The URL contains /download/, a jumptype 1 rule, so it leaves as an ACTION_VIEW intent
        // carrying the same URL.
        assertTrue(navigate(activity, P + "download/app.apk"));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(P + "download/app.apk", browser.getDataString());
        // The query string does not stop the /old-promo match. The jumptype 0 rule loads its jump
        // page, P+promo, in the same web view.
        assertTrue(navigate(activity, P + "old-promo?id=1"));
        assertEquals(P + "promo", AppRunner.webView(activity).getLastLoadedUrl());
        // A URL matching no rule returns false and starts no activity.
        assertFalse(navigate(activity, P + "news"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void interceptRuleBlocksNavigationFromItsPage() {
        OneActivity activity = open(1);
        // The member page itself loads. It becomes the page the intercept rule's url is checked
        // against.
        assertFalse(navigate(activity, P + "member/center"));
        // /logout reached from the member page matches both halves of the rule, so the navigation
        // is taken over (true).
        assertTrue(navigate(activity, P + "logout"));
        assertFalse(navigate(activity, P + "news")); // not from the member page
        // The allowed news navigation replaced the member page as the current one, so /logout now
        // passes.
        assertFalse(navigate(activity, P + "logout"));
    }

    @Test
    public void interceptRulesNeedBothMatchesAndSurviveBrokenRules() {
        AppRunner.applyConfig("[{\"type\":1,\"intercept\":[{\"url\":\"/member\",\"intercept\":\"/logout\"}]}]");
        OneController home = OneController.getInstance();
        // shouldIntercept(from, to) blocks only when the current page matches the rule's url and
        // the target matches its intercept value. Either match alone blocks nothing.
        assertTrue(home.shouldIntercept(P + "member", P + "logout"));
        assertFalse(home.shouldIntercept(P + "member", P + "news"));
        assertFalse(home.shouldIntercept(P + "news", P + "logout"));
        // A rule lacking intercept, and a config with no intercept list, block nothing and do not
        // throw.
        AppRunner.applyConfig("[{\"type\":1,\"intercept\":[{\"url\":\"/member\"}]}]");
        assertFalse(home.shouldIntercept(P + "member", P + "logout"));
        AppRunner.applyConfig("[{\"type\":1}]");
        assertFalse(home.shouldIntercept(P + "member", P + "logout"));
    }

    @Test
    public void withoutNavTheBarHidesAndTheBundledPageLoads() {
        // isnav 0 hides the tab bar and loads the bundled index page instead of the config URL.
        OneActivity activity = open(0);
        assertEquals(View.GONE, tabBar(activity).getVisibility());
        assertEquals("file:///android_asset/web/index.html", AppRunner.webView(activity).getLastLoadedUrl());
        // This static flag is set directly to act as offline. Any navigation is then taken over
        // and the offline error page is loaded.
        NetWorkStatusReceiver.isConnected = false;
        assertTrue(navigate(activity, P + "news"));
        assertEquals("file:///android_asset/web/error_l.html", AppRunner.webView(activity).getLastLoadedUrl());
    }

    @Test
    public void loadErrorShowsErrorPage() {
        OneActivity activity = open(1);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the failed load is replaced by the bundled error
        // page.
        client(activity).onReceivedError(androidWebView(activity), -2, "host lookup", P + "home");
        assertEquals("file:///android_asset/web/error.html", AppRunner.webView(activity).getLastLoadedUrl());
    }

    @Test
    public void depositPageGetsItsScript() {
        OneActivity activity = open(1);
        // Finishing the online deposit page makes the screen run a script, seen as a javascript:
        // URL last loaded.
        client(activity).onPageFinished(androidWebView(activity), P + "wap/memberCenter/onlineDeposit?actionType=goPay&banktype=3");
        assertTrue(AppRunner.webView(activity).getLastLoadedUrl().startsWith("javascript:"));
    }

    @Test
    public void landscapeHidesTheBar() {
        OneActivity activity = open(1);
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The controller delivers the change as a rotation would; in landscape the tab bar is
        // gone.
        controller.configurationChange(landscape);
        assertEquals(View.GONE, tabBar(activity).getVisibility());
    }

    @Test
    public void receiverTracksConnectivity() {
        OneActivity activity = open(1);
        assertTrue(NetWorkStatusReceiver.isConnected);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(ConnectivityManager.class);
        // With no active network, the connectivity broadcast must clear the static flag. idle lets
        // the receiver run.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NetWorkStatusReceiver.isConnected);
    }
}
