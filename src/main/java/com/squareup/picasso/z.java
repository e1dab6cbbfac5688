package com.squareup.picasso;

import android.graphics.Bitmap;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Handles http and https URIs through the Downloader.
 */
class z extends ak {
  static final int a = 2;

  private static final String b = "http";
  private static final String c = "https";

  private final Downloader d;
  private final am e;

  public z(Downloader downloader, am stats) {
    this.d = downloader;
    this.e = stats;
  }

  @Override public boolean a(ah data) {
    String scheme = data.d.getScheme();
    return (b.equals(scheme) || c.equals(scheme));
  }

  @Override boolean b() {
    return true;
  }

  @Override public ak.a a(ah data, int networkPolicy) throws IOException {
    Downloader.a response = d.a(data.d, data.c);
    // A null response or a null stream yields null rather than an exception.
    if (response == null) {
      return null;
    }
    // The result counts as DISK when the response's c flag is set, otherwise as NETWORK.
    Picasso.LoadedFrom loadedFrom = response.c ? Picasso.LoadedFrom.DISK : Picasso.LoadedFrom.NETWORK;

    Bitmap bitmap = response.b();
    if (bitmap != null) {
      return new ak.a(bitmap, loadedFrom);
    } else {
      InputStream is = response.a();
      if (is == null) {
        return null;
      }
      // A disk response with zero content length is treated as an error.
      if (loadedFrom == Picasso.LoadedFrom.DISK && response.c() == 0) {
        // The stream is handed to au.a before the throw, since nothing else receives it.
        au.a(is);
        throw new z.a("Received response with 0 content-length header.");
      }
      // Only network responses with a positive length are reported to stats.
      if (loadedFrom == Picasso.LoadedFrom.NETWORK && response.c() > 0) {
        e.a(response.c());
      }
      return new ak.a(is, loadedFrom);
    }
  }

  @Override int a() {
    return a;
  }

  @Override boolean a(boolean airplaneMode, NetworkInfo networkInfo) {
    // A null NetworkInfo counts as usable.
    return networkInfo == null || networkInfo.isConnected();
  }

  static class a extends IOException {
    public a(String message) {
      super(message);
    }
  }
}
