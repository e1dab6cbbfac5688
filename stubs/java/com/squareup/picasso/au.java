/*
 * Stand-in, written from the callers in y, z and ImageLoader, for a class of the obfuscated
 * Picasso build that the request handlers y and z were taken from; no registry serves it.
 */
package com.squareup.picasso;

import java.io.IOException;
import java.io.InputStream;

/**
 * Utilities.
 */
final class au {

    /** Closes the stream, ignoring failures. */
    static void a(InputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
