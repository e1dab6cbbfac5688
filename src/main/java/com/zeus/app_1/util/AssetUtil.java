package com.zeus.app_1.util;

import android.content.Context;

import java.io.IOException;

/**
 * 说明:读取 assets 下的文本文件
 */
public class AssetUtil {

    /**
     * Returns the file's text, or null when it cannot be read.
     */
    public static String readAsset(Context context, String fileName) {
        try {
            return FileUtil.readStream(context.getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
