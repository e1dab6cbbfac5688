package com.zeus.app_1.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 说明:提示
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
