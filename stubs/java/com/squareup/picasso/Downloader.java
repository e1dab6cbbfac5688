/*
 * Stand-in, written from the callers in y, z and ImageLoader, for a class of the obfuscated
 * Picasso build that the request handlers y and z were taken from; no registry serves it.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads an image from the network.
 */
public interface Downloader {

    a a(Uri uri, int networkPolicy) throws IOException;

    /**
     * A download: its stream, whether it came from a cache, and its length (-1 when unknown).
     */
    class a {
        final InputStream stream;
        final boolean c;
        final long contentLength;

        public a(InputStream stream, boolean cached, long contentLength) {
            this.stream = stream;
            this.c = cached;
            this.contentLength = contentLength;
        }

        public InputStream a() {
            return stream;
        }

        /** Downloads here are never decoded in advance. */
        public Bitmap b() {
            return null;
        }

        public long c() {
            return contentLength;
        }
    }
}
