package com.zeus.app_1.util;

import android.util.Log;

/**
 * 说明:日志
 */
public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
