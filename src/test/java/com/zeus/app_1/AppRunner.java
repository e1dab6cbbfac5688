package com.zeus.app_1;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import com.happyda_ho_213.R;
import com.tencent.smtt.sdk.WebView;
import com.zeus.app_1.activity.WelcomeActivity;
import com.zeus.app_1.controller.ApplicationController;
import com.zeus.app_1.model.ConfigModel;
import com.zeus.app_1.util.JsonUtil;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test helper: starts the app as a user does and reads what its screens show.
 */
public final class AppRunner {

    /** Starts the launcher with storage granted and returns the intent of the screen it opens. */
    public static Intent start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the launcher is set up, so its first run already holds the permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The launcher may take up to ten seconds to move on; null means it did not.
        return nextStarted(10000);
    }

    /** Waits for the next started activity, running the main looper meanwhile; null on timeout. */
    public static Intent nextStarted(long timeoutMillis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + timeoutMillis;
        Intent next;
        // Idling runs work posted to the main thread, and the short sleep lets background threads
        // finish and post theirs.
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return next;
    }

    /** Opens the activity the intent names, created, started and resumed. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component that is an Activity. An implicit intent has
        // no component and fails here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Applies a webconfig.json text as the start does. */
    public static void applyConfig(String json) {
        ApplicationController.getInstance().applyConfigs(JsonUtil.parseArray(json, ConfigModel.class));
    }

    /** Serves body with the status at every path on 127.0.0.1:port (0: any free port) until stopped. */
    public static HttpServer serve(int port, final int status, final byte[] body) throws IOException {
        // Bound to loopback only. With port 0, the caller reads the chosen port from getAddress().
        // A backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", (HttpExchange exchange) -> {
            // A length of 0 means chunked encoding, so an empty body still gets a well-formed,
            // empty response.
            exchange.sendResponseHeaders(status, body.length);
            // Closing the body stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static ShadowWebView webView(Activity activity) {
        // The app's WebView wraps a platform WebView, and the shadow is read from the platform
        // view that getView() returns.
        WebView view = (WebView) activity.findViewById(R.id.web_view);
        return shadowOf((android.webkit.WebView) view.getView());
    }

    /** Clicks and lets the main looper run. */
    public static void click(View view) {
        view.performClick();
        // Runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
