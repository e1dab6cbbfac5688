package com.zeus.app_1.util.image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.ImageRequestHandlers;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.zeus.app_1.util.StringUtil;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 说明:图片加载;先显示占位图,再在后台通过 picasso 的请求处理器加载网址,完成后在主线程显示
 */
public class ImageLoader {
    private static ImageLoader instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private List<RequestHandler> handlers;

    public static ImageLoader getInstance() {
        if (ImageLoader.instance == null) {
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance == null) {
                    ImageLoader.instance = new ImageLoader();
                }
            }
        }
        return ImageLoader.instance;
    }

    /**
     * listener, when given, runs on the main thread once the image is shown.
     */
    public void display(Context context, ImageView view, String url, ImageOptions options, Runnable listener) {
        int placeholder = options.placeholderResId != 0 ? options.placeholderResId : options.defaultImageRes;
        if (placeholder != 0)
            view.setImageResource(placeholder);
        if (options.scaleType != null)
            view.setScaleType(options.scaleType);
        if (StringUtil.isEmpty(url))
            return;
        synchronized (this) {
            if (handlers == null)
                handlers = ImageRequestHandlers.create(context.getApplicationContext());
        }
        Request.Builder request = new Request.Builder(Uri.parse(url));
        if (view.getWidth() > 0 || view.getHeight() > 0)
            request.resize(view.getWidth(), view.getHeight());
        executor.execute(new ImageLoadTask(handlers, request.build(), view, listener));
    }
}
