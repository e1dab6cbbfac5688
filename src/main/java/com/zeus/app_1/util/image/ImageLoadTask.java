package com.zeus.app_1.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.zeus.app_1.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 说明:后台加载一张图片,成功后把自身投递到主线程显示;失败时保留占位图
 */
class ImageLoadTask implements Runnable {
    final List<RequestHandler> handlers;
    final Request request;
    final ImageView view;
    final Runnable listener;
    Bitmap bitmap;

    ImageLoadTask(List<RequestHandler> handlers, Request request, ImageView view, Runnable listener) {
        this.handlers = handlers;
        this.request = request;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (bitmap != null) { // 主线程:显示
            view.setImageBitmap(bitmap);
            if (listener != null)
                listener.run();
            return;
        }
        for (RequestHandler handler : handlers) {
            if (handler.canHandleRequest(request)) {
                try {
                    bitmap = decode(handler.load(request, 0));
                } catch (IOException e) {
                    LogUtil.log("ImageLoader", "load failed: " + e);
                }
                break;
            }
        }
        if (bitmap != null)
            new Handler(Looper.getMainLooper()).post(this);
    }

    private static Bitmap decode(RequestHandler.Result result) throws IOException {
        if (result == null)
            return null;
        if (result.getBitmap() != null)
            return result.getBitmap();
        InputStream stream = result.getStream();
        try {
            return BitmapFactory.decodeStream(stream);
        } finally {
            stream.close();
        }
    }
}
