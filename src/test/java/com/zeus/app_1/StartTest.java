package com.zeus.app_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.zeus.app_1.activity.BannerActivity;
import com.zeus.app_1.activity.GridViewActivity;
import com.zeus.app_1.activity.LeftSlideActivity;
import com.zeus.app_1.activity.MainActivity;
import com.zeus.app_1.activity.OneActivity;
import com.zeus.app_1.activity.PathActivity;
import com.zeus.app_1.activity.RightSlideActivity;
import com.zeus.app_1.activity.TabActivity;
import com.zeus.app_1.activity.WebViewActivity;
import com.zeus.app_1.activity.WelcomeActivity;
import com.zeus.app_1.controller.UrlHistoryController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

/**
 * The start, the single page, the demo launcher and back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String SERVED = "[{\"type\":1,\"url\":\"https://m.example.com/served/home\",\"isnav\":1,\"extra\":[]}]";

    private static String startAndLoad() throws Exception {
        Intent next = AppRunner.start();
        assertEquals(OneActivity.class.getName(), next.getComponent().getClassName());
        return AppRunner.webView(AppRunner.open(next)).getLastLoadedUrl();
    }

    private static String startWithServer(int status, String body) throws Exception {
        // Unlike the free port used elsewhere, this port is fixed. The finally block frees it for
        // the next start even if an assertion fails.
        HttpServer server = AppRunner.serve(8765, status, body.getBytes(StandardCharsets.UTF_8));
        try {
            return startAndLoad();
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void startOpensTemplateScreenWithServedConfig() throws Exception {
        assertEquals("https://m.example.com/served/home", startWithServer(200, SERVED));
    }

    @Test
    public void startFallsBackToBundledConfig() throws Exception {
        assertEquals("https://m.example.com/bundled/home", startAndLoad()); // server down
        // A body that does not parse falls back to the bundled config, just as with no server.
        assertEquals("https://m.example.com/bundled/home", startWithServer(200, "not json"));
        assertEquals("https://m.example.com/bundled/home", startWithServer(404, SERVED)); // an error status is no download
    }

    @Test
    public void splashAsksForStorageAndIgnoresBack() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The splash screen's first permission request is for external storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(welcome).getLastRequestedPermission().requestedPermissions[0]);
        welcome.onBackPressed();
        // Back is ignored: the splash screen is not finishing afterwards.
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void storageDeniedBeforeIsAskedAgainAndDeniedUsesBundledConfig() throws Exception {
        // With a rationale to show, as after an earlier denial, the splash still requests the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        String[] asked = shadowOf(welcome).getLastRequestedPermission().requestedPermissions;
        // The request code passed back is 101. A denial still continues the start within a second,
        // using the bundled config.
        welcome.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED});
        Intent next = AppRunner.nextStarted(1000);
        assertEquals(OneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://m.example.com/bundled/home", AppRunner.webView(AppRunner.open(next)).getLastLoadedUrl());
    }

    @Test
    public void mainActivityButtonsOpenTheSevenScreens() throws Exception {
        // AppRunner.start runs first so a config is applied before any screen opens.
        AppRunner.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Button i of this group must open screens[i], in this order.
        ViewGroup buttons = (ViewGroup) main.getParentView().getChildAt(1); // under the title bar
        Class<?>[] screens = {OneActivity.class, LeftSlideActivity.class, RightSlideActivity.class, PathActivity.class,
                TabActivity.class, BannerActivity.class, GridViewActivity.class};
        for (int i = 0; i < screens.length; i++) {
            AppRunner.click(buttons.getChildAt(i));
            Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Each opened screen must set up without finishing itself.
            assertFalse(AppRunner.open(next).isFinishing());
        }
    }

    @Test
    public void backGoesThroughHistoryThenCloses() {
        // The page URL is set on the shared UrlHistoryController before the activity is built; the
        // activity loads it during setup.
        UrlHistoryController.getInstance().setUrl("https://m.example.com/page");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        ShadowWebView web = AppRunner.webView(page);
        assertEquals("https://m.example.com/page", web.getLastLoadedUrl());
        // Pushing the first page and then the current one leaves one entry to go back to.
        web.pushEntryToHistory("https://m.example.com/first");
        web.pushEntryToHistory("https://m.example.com/page");
        // The first back calls goBack and keeps the page. The shadow's history is then at its
        // first entry, so the second back closes the page.
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
