/*
 * Stand-in, written from the callers in y, z and ImageLoader, for a class of the obfuscated
 * Picasso build that the request handlers y and z were taken from; no registry serves it.
 */
package com.squareup.picasso;

import android.net.Uri;

/**
 * An image request: the URI, the network policy and the target size (0 when none).
 */
public final class ah {
    final int c;
    final Uri d;
    final int h;
    final int i;

    public ah(Uri uri, int networkPolicy, int targetWidth, int targetHeight) {
        this.d = uri;
        this.c = networkPolicy;
        this.h = targetWidth;
        this.i = targetHeight;
    }

    /** Whether a target size was given. */
    boolean d() {
        return h != 0 || i != 0;
    }
}
