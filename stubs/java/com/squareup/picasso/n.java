/*
 * Stand-in, written from the callers in y, z and ImageLoader, for a class of the obfuscated
 * Picasso build that the request handlers y and z were taken from; no registry serves it.
 */
package com.squareup.picasso;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Request handler for content URIs: opens them through the content resolver.
 */
abstract class n extends ak {
    final Context a_3;

    n(Context context) {
        this.a_3 = context;
    }

    InputStream b(ah data) throws FileNotFoundException {
        return a_3.getContentResolver().openInputStream(data.d);
    }
}
