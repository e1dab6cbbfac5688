package com.zeus.app_1;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): the launcher under Robolectric, then the screen it opens.
 * Run only when named: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent next = AppRunner.start();
        // A launcher that starts nothing is only reported, not failed, so this runner still ends
        // normally.
        if (next == null) {
            System.out.println("START: the launcher opened no screen");
            return;
        }
        Activity screen = AppRunner.open(next);
        System.out.println("START: screen " + screen.getClass().getSimpleName());
        // The web view is read only on screens whose layout has the web_view id.
        if (screen.findViewById(com.happyda_ho_213.R.id.web_view) != null)
            System.out.println("START: web view loaded " + AppRunner.webView(screen).getLastLoadedUrl());
    }
}
