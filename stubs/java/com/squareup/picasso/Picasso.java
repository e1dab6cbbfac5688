/*
 * Stand-in, written from the callers in y, z and ImageLoader, for a class of the obfuscated
 * Picasso build that the request handlers y and z were taken from; no registry serves it.
 */
package com.squareup.picasso;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

public class Picasso {

    public enum LoadedFrom {
        DISK, NETWORK
    }

    /** The request handlers, asked in this order: y (MediaStore content), then z (http/https). */
    public static List<ak> requestHandlers(Context context) {
        return Arrays.<ak>asList(new y(context), new z(new OkHttpDownloader(new OkHttpClient()), new am()));
    }
}
