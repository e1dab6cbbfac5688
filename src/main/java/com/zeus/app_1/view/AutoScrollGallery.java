package com.zeus.app_1.view;

import android.content.Context;
import android.widget.Gallery;

/**
 * 说明:自动轮播的 Gallery;显示期间每隔 INTERVAL 毫秒移到下一项
 */
public class AutoScrollGallery extends Gallery implements Runnable {
    static final int INTERVAL = 4000;

    /**
     * 说明:循环适配器把无限位置映射到真实数据
     */
    public interface AutoScrollListener {
        int getRealCount();

        int getRealPosition(int position);
    }

    AutoScrollListener listener;

    public AutoScrollGallery(Context context) {
        super(context);
    }

    @Override
    public void run() {
        if (listener != null && listener.getRealCount() > 1)
            setSelection(getSelectedItemPosition() + 1, true);
        postDelayed(this, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(this, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
