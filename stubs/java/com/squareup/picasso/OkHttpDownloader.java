/*
 * Stand-in Downloader for z, on OkHttp: the obfuscated Picasso build's own downloader is served by
 * no registry.
 */
package com.squareup.picasso;

import android.net.Uri;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownloader implements Downloader {
    private final OkHttpClient client;

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    /** Fails with an IOException on any status other than 2xx. */
    @Override
    public a a(Uri uri, int networkPolicy) throws IOException {
        Response response = client.newCall(new Request.Builder().url(uri.toString()).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        return new a(response.body().byteStream(), response.cacheResponse() != null, response.body().contentLength());
    }
}
