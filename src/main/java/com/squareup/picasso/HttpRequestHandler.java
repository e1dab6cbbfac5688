package com.squareup.picasso;

import android.graphics.Bitmap;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Handles http and https URIs through the Downloader.
 */
class HttpRequestHandler extends RequestHandler {
  static final int RETRY_COUNT = 2;

  private static final String SCHEME_HTTP = "http";
  private static final String SCHEME_HTTPS = "https";

  private final Downloader downloader;
  private final Stats stats;

  public HttpRequestHandler(Downloader downloader, Stats stats) {
    this.downloader = downloader;
    this.stats = stats;
  }

  @Override public boolean canHandleRequest(Request data) {
    String scheme = data.uri.getScheme();
    return (SCHEME_HTTP.equals(scheme) || SCHEME_HTTPS.equals(scheme));
  }

  @Override boolean supportsReplay() {
    return true;
  }

  @Override public Result load(Request data, int networkPolicy) throws IOException {
    Downloader.Response response = downloader.load(data.uri, data.networkPolicy);
    // A null response or a null stream yields null rather than an exception.
    if (response == null) {
      return null;
    }
    // The result counts as DISK when the response came from the cache, otherwise as NETWORK.
    Picasso.LoadedFrom loadedFrom = response.cached ? Picasso.LoadedFrom.DISK : Picasso.LoadedFrom.NETWORK;

    Bitmap bitmap = response.getBitmap();
    if (bitmap != null) {
      return new Result(bitmap, loadedFrom);
    } else {
      InputStream is = response.getInputStream();
      if (is == null) {
        return null;
      }
      // A disk response with zero content length is treated as an error.
      if (loadedFrom == Picasso.LoadedFrom.DISK && response.getContentLength() == 0) {
        // The stream is closed before the throw, since nothing else receives it.
        Utils.closeQuietly(is);
        throw new ContentLengthException("Received response with 0 content-length header.");
      }
      // Only network responses with a positive length are reported to stats.
      if (loadedFrom == Picasso.LoadedFrom.NETWORK && response.getContentLength() > 0) {
        stats.dispatchDownloadFinished(response.getContentLength());
      }
      return new Result(is, loadedFrom);
    }
  }

  @Override int getRetryCount() {
    return RETRY_COUNT;
  }

  @Override boolean shouldRetry(boolean airplaneMode, NetworkInfo networkInfo) {
    // A null NetworkInfo counts as usable.
    return networkInfo == null || networkInfo.isConnected();
  }

  static class ContentLengthException extends IOException {
    public ContentLengthException(String message) {
      super(message);
    }
  }
}
