/*
 * Serves images and videos from the MediaStore content provider, preferring a stored thumbnail
 * when the request has a target size. load reads the orientation column, checks the MIME type for
 * video, maps the target size to a thumbnail kind with getPicassoKind, and asks MediaStore for
 * that thumbnail using options prepared with calculateInSampleSize. When no size is set, the kind
 * is FULL for an image, or no thumbnail comes back, it returns the content stream from
 * getInputStream instead, always tagged as loaded from disk with the orientation found.
 */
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

class MediaStoreThumbnailRequestHandler extends ContentStreamRequestHandler {
  /**
   * Single-column projection, so column 0 of the query result is the orientation value read in
   * getExifOrientation.
   */
  private static final String[] CONTENT_ORIENTATION = new String[] {
      MediaStore.Images.ImageColumns.ORIENTATION
  };

  /**
   * Size limits for MediaStore thumbnail kinds; FULL's -1 sizes are never compared in
   * getPicassoKind, since FULL is only the fallback when a target exceeds MINI.
   */
  enum PicassoKind {
    /** Bitmap is equal or smaller than 96 x 96. */
    MICRO(MediaStore.Images.Thumbnails.MICRO_KIND, 96, 96),
    /** Bitmap is at most 512 x 384 but larger than 96 x 96. */
    MINI(MediaStore.Images.Thumbnails.MINI_KIND, 512, 384),
    FULL(MediaStore.Images.Thumbnails.FULL_SCREEN_KIND, -1, -1);

    final int androidKind;
    final int width;
    final int height;

    PicassoKind(int androidKind, int width, int height) {
      this.androidKind = androidKind;
      this.width = width;
      this.height = height;
    }
  }

  MediaStoreThumbnailRequestHandler(Context context) {
    super(context);
  }

  /**
   * Accepts only content URIs whose authority equals MediaStore.AUTHORITY; any other scheme or
   * authority is refused.
   */
  @Override public boolean canHandleRequest(Request data) {
    final Uri uri = data.uri;
    return ("content".equals(uri.getScheme())
        && MediaStore.AUTHORITY.equals(uri.getAuthority()));
  }

  @Override public Result load(Request data, int networkPolicy) throws IOException {
    ContentResolver contentResolver = context.getContentResolver();
    int exifOrientation = getExifOrientation(contentResolver, data.uri);

    String mimeType = contentResolver.getType(data.uri);
    // A null type from the resolver is treated as an image, not a video.
    boolean isVideo = mimeType != null && mimeType.startsWith("video/");

    if (data.hasSize()) {
      PicassoKind picassoKind = getPicassoKind(data.targetWidth, data.targetHeight);
      // No image thumbnail is big enough for a FULL target, so the original image is streamed
      // without looking one up.
      if (!isVideo && picassoKind == PicassoKind.FULL) {
        return new Result(null, getInputStream(data), Picasso.LoadedFrom.DISK, exifOrientation);
      }

      // Reads the last path segment as the row id that the thumbnail lookups below need.
      long id = ContentUris.parseId(data.uri);
      BitmapFactory.Options options = createBitmapOptions(data);
      options.inJustDecodeBounds = true;
      calculateInSampleSize(data.targetWidth, data.targetHeight, picassoKind.width,
          picassoKind.height, options, data);

      Bitmap bitmap;
      if (isVideo) {
        // For the full kind, fall back to the mini thumbnail.
        int kind = picassoKind == PicassoKind.FULL ? MediaStore.Video.Thumbnails.MINI_KIND : picassoKind.androidKind;
        bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, kind, options);
      } else {
        bitmap =
            MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, picassoKind.androidKind, options);
      }

      // A null thumbnail falls through to the stream at the end of the method.
      if (bitmap != null) {
        return new Result(bitmap, null, Picasso.LoadedFrom.DISK, exifOrientation);
      }
    }

    return new Result(null, getInputStream(data), Picasso.LoadedFrom.DISK, exifOrientation);
  }

  /**
   * Both sizes must fit a kind's limits: 100x80 fails MICRO on width but fits MINI, while 600x100
   * exceeds MINI's width and gives FULL.
   */
  static PicassoKind getPicassoKind(int targetWidth, int targetHeight) {
    if (targetWidth <= PicassoKind.MICRO.width && targetHeight <= PicassoKind.MICRO.height) {
      return PicassoKind.MICRO;
    } else if (targetWidth <= PicassoKind.MINI.width && targetHeight <= PicassoKind.MINI.height) {
      return PicassoKind.MINI;
    }
    return PicassoKind.FULL;
  }

  /**
   * Returns 0 when the query gives no cursor or no row, or throws a RuntimeException; the finally
   * block closes any opened cursor on each of these paths.
   */
  static int getExifOrientation(ContentResolver contentResolver, Uri uri) {
    Cursor cursor = null;
    try {
      cursor = contentResolver.query(uri, CONTENT_ORIENTATION, null, null, null);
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
