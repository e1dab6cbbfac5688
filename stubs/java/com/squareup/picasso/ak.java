/*
 * Stand-in, written from the callers in y, z and ImageLoader, for a class of the obfuscated
 * Picasso build that the request handlers y and z were taken from; no registry serves it.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Request handler: says whether it takes a request and loads it.
 */
public abstract class ak {

    public abstract boolean a(ah data);

    public abstract ak.a a(ah data, int networkPolicy) throws IOException;

    /** Retry count. */
    int a() {
        return 0;
    }

    /** Whether a failed load may be replayed. */
    boolean b() {
        return false;
    }

    /** Whether a failed load should be retried on this network. */
    boolean a(boolean airplaneMode, NetworkInfo networkInfo) {
        return false;
    }

    /** Decode options for the request. */
    static BitmapFactory.Options c(ah data) {
        return new BitmapFactory.Options();
    }

    /**
     * Sets the largest power-of-two sample size that keeps the decoded image at least the
     * requested size, and turns bounds-only decoding off.
     */
    static void a(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, ah data) {
        int sampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }

    /**
     * A load's result: a decoded bitmap or a stream to decode.
     */
    public static final class a {
        private final Bitmap bitmap;
        private final InputStream stream;
        final Picasso.LoadedFrom loadedFrom;
        final int exifOrientation;

        public a(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            this(bitmap, null, loadedFrom, 0);
        }

        public a(InputStream stream, Picasso.LoadedFrom loadedFrom) {
            this(null, stream, loadedFrom, 0);
        }

        a(Bitmap bitmap, InputStream stream, Picasso.LoadedFrom loadedFrom, int exifOrientation) {
            this.bitmap = bitmap;
            this.stream = stream;
            this.loadedFrom = loadedFrom;
            this.exifOrientation = exifOrientation;
        }

        public InputStream a() {
            return stream;
        }

        public Bitmap b() {
            return bitmap;
        }
    }
}
