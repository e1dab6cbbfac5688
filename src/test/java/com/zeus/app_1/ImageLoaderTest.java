/*
 * Drives ImageLoader against a local HTTP server from AppRunner.serve and checks what a
 * LoaderImageView shows. display starts the load and asserts the placeholder colour is in place at
 * once. It then polls until the callback sets the flag, up to 100 times, 20 ms apart, running the
 * main looper each time. One case serves a PNG read from the working directory and expects its
 * bitmap. The other points at a port whose server is already stopped and expects the placeholder
 * to stay.
 */
package com.zeus.app_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.happyda_ho_213.R;
import com.sun.net.httpserver.HttpServer;
import com.zeus.app_1.util.image.ImageLoader;
import com.zeus.app_1.util.image.ImageOptions;
import com.zeus.app_1.util.image.LoaderImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Icons load from http URLs through HttpRequestHandler, the placeholder first and on failure.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private static LoaderImageView display(String url, AtomicBoolean shown) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        LoaderImageView view = new LoaderImageView(context);
        ImageOptions options = new ImageOptions();
        options.placeholderResId = R.color.dynamic_image_bg;
        ImageLoader.getInstance().display(context, view, url, options, () -> shown.set(true));
        // The placeholder must appear synchronously, before any looper run, as a ColorDrawable.
        assertTrue(view.getDrawable() instanceof ColorDrawable);
        // This waits at most about two seconds. The sleep gives background loading time, and idle
        // runs whatever it posted to the main looper.
        for (int i = 0; i < 100 && !shown.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    @Test
    public void servedIconReplacesThePlaceholder() throws Exception {
        HttpServer server = AppRunner.serve(0, 200, Files.readAllBytes(Paths.get("stubs/server/icon.png")));
        try {
            AtomicBoolean shown = new AtomicBoolean();
            LoaderImageView view = display("http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png", shown);
            assertTrue(shown.get());
            // The drawable must now be the decoded image, a bitmap 32 pixels wide.
            assertEquals(32, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreachableIconKeepsThePlaceholder() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress still reports after the
        // stop.
        HttpServer server = AppRunner.serve(0, 200, new byte[0]);
        server.stop(0); // nothing listens on its port now
        AtomicBoolean shown = new AtomicBoolean();
        LoaderImageView view = display("http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png", shown);
        // shown may never be set here; the poll gives up after 100 rounds and the placeholder is
        // what remains.
        assertTrue(view.getDrawable() instanceof ColorDrawable);
    }
}
