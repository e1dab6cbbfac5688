package com.zeus.app_1.util.image;

import android.widget.ImageView;

/**
 * 说明:图片显示选项;占位图在加载前显示,加载失败时保留
 */
public class ImageOptions {
    public ImageView.ScaleType scaleType;
    public int placeholderResId;
    public int defaultImageRes;
}
