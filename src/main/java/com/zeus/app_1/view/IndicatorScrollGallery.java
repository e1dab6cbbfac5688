/*
 * Stacks an AutoScrollGallery filling the frame with a GalleryIndicator along its bottom edge, and
 * keeps the dots in step with the gallery's selection. bindAdapter hands one adapter to the
 * gallery both as its data and as its AutoScrollListener, then sizes the indicator by the
 * adapter's real item count. Each selection the gallery reports is mapped through getRealPosition
 * to a dot index. This lets a gallery with far more positions than real items still light one of
 * the dots.
 */
package com.zeus.app_1.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.SpinnerAdapter;

/**
 * 说明:自动轮播图加底部圆点指示器
 */
public class IndicatorScrollGallery extends FrameLayout implements AdapterView.OnItemSelectedListener {
    private final AutoScrollGallery gallery;
    private final GalleryIndicator indicator;

    public IndicatorScrollGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        gallery = new AutoScrollGallery(context);
        gallery.setSpacing(0);
        // onItemSelected reads gallery.listener, which only bindAdapter assigns, so bindAdapter
        // must come before any selection is reported.
        gallery.setOnItemSelectedListener(this);
        addView(gallery, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new GalleryIndicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public GalleryIndicator getIndicator() {
        return indicator;
    }

    public <T extends SpinnerAdapter & AutoScrollGallery.AutoScrollListener> void bindAdapter(T adapter) {
        // The listener is assigned before setAdapter, so it is in place for any selection callback
        // that setting the adapter leads to.
        gallery.listener = adapter;
        gallery.setAdapter(adapter);
        indicator.setCount(adapter.getRealCount());
    }

    /**
     * The position is a gallery position, not a real item index. The dots follow it through
     * onItemSelected.
     */
    public void setStartPosition(int position) {
        gallery.setSelection(position);
    }

    public void setOnGalleryItemClickListener(AdapterView.OnItemClickListener listener) {
        gallery.setOnItemClickListener(listener);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        indicator.select(gallery.listener.getRealPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
