package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

/**
 * Serves content URIs owned by the MediaStore provider, using a stored thumbnail when the
 * requested size fits a thumbnail kind, and otherwise decoding the full stream.
 */
class y extends n {
  /**
   * Projection for the orientation query; only column 0 is ever read.
   */
  private static final String[] b = new String[] {
      MediaStore.Images.ImageColumns.ORIENTATION
  };

  /**
   * Thumbnail kinds with their maximum width and height; FULL uses -1 because it has no size
   * limit.
   */
  enum a {
    /** Bitmap is equal or smaller than 96 x 96. */
    MICRO(MediaStore.Images.Thumbnails.MICRO_KIND, 96, 96),
    /** Bitmap is at most 512 x 384 but larger than 96 x 96. */
    MINI(MediaStore.Images.Thumbnails.MINI_KIND, 512, 384),
    FULL(MediaStore.Images.Thumbnails.FULL_SCREEN_KIND, -1, -1);

    final int d;
    final int e;
    final int f;

    a(int value, int width, int height) {
      this.d = value;
      this.e = width;
      this.f = height;
    }
  }

  y(Context context) {
    super(context);
  }

  @Override public boolean a(ah data) {
    final Uri uri = data.d;
    return ("content".equals(uri.getScheme())
        && MediaStore.AUTHORITY.equals(uri.getAuthority()));
  }

  @Override public ak.a a(ah data, int networkPolicy) throws IOException {
    ContentResolver contentResolver = a_3.getContentResolver();
    int exifOrientation = a(contentResolver, data.d);

    String mimeType = contentResolver.getType(data.d);
    boolean isVideo = mimeType != null && mimeType.startsWith("video/");

    if (data.d()) {
      y.a picassoKind = a(data.h, data.i);
      // Images that need FULL skip thumbnails entirely, while videos still try the mini thumbnail
      // below.
      if (!isVideo && picassoKind == y.a.FULL) {
        return new ak.a(null, b(data), Picasso.LoadedFrom.DISK, exifOrientation);
      }

      long id = ContentUris.parseId(data.d);
      BitmapFactory.Options options = c(data);
      options.inJustDecodeBounds = true;
      a(data.h, data.i, picassoKind.e,
          picassoKind.f, options, data);

      Bitmap bitmap;
      if (isVideo) {
        // For the full kind, fall back to the mini thumbnail.
        int kind = picassoKind == y.a.FULL ? MediaStore.Video.Thumbnails.MINI_KIND : picassoKind.d;
        bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, kind, options);
      } else {
        bitmap =
            MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, picassoKind.d, options);
      }

      // A null thumbnail falls through to the stream decode at the end.
      if (bitmap != null) {
        return new ak.a(bitmap, null, Picasso.LoadedFrom.DISK, exifOrientation);
      }
    }

    return new ak.a(null, b(data), Picasso.LoadedFrom.DISK, exifOrientation);
  }

  /**
   * Both bounds must fit: 100x80 exceeds MICRO (96x96) but fits MINI (512x384), so it gets MINI;
   * 600x300 gets FULL because 600 > 512.
   */
  static y.a a(int targetWidth, int targetHeight) {
    if (targetWidth <= y.a.MICRO.e && targetHeight <= y.a.MICRO.f) {
      return y.a.MICRO;
    } else if (targetWidth <= y.a.MINI.e && targetHeight <= y.a.MINI.f) {
      return y.a.MINI;
    }
    return y.a.FULL;
  }

  /**
   * Returns 0 when there is no cursor, no row, or the query throws; the cursor is always closed.
   */
  static int a(ContentResolver contentResolver, Uri uri) {
    Cursor cursor = null;
    try {
      cursor = contentResolver.query(uri, b, null, null, null);
      if (cursor == null || !cursor.moveToFirst()) {
        return 0;
      }
      return cursor.getInt(0);
    } catch (RuntimeException ignored) {
      // Treat a failed query as no rotation.
      return 0;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }
}
