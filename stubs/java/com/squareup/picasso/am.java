/*
 * Stand-in, written from the callers in y, z and ImageLoader, for a class of the obfuscated
 * Picasso build that the request handlers y and z were taken from; no registry serves it.
 */
package com.squareup.picasso;

/**
 * Download statistics.
 */
class am {
    long totalDownloadSize;
    int downloadCount;

    synchronized void a(long size) {
        totalDownloadSize += size;
        downloadCount++;
    }
}
