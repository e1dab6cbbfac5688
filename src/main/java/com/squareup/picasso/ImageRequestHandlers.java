package com.squareup.picasso;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The request handlers that ImageLoader asks, in this order: MediaStore content URIs, then http
 * and https through OkHttp. It lives in this package because Stats is package-private.
 */
public final class ImageRequestHandlers {

  public static List<RequestHandler> create(Context context) {
    return Arrays.<RequestHandler>asList(new MediaStoreThumbnailRequestHandler(context),
        new HttpRequestHandler(new OkHttp3Downloader(new OkHttpClient()), new Stats(Cache.NONE)));
  }
}
