package com.zeus.app_1.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 说明:页面跳转;调用方传入的是 application context,所以要带上 NEW_TASK
 */
public class ActivityUtil {

    public static void startActivity(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 用外部浏览器打开网址
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
