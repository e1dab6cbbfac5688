/*
 * Shows a centred horizontal row of small square dots, one per real gallery item. The dot at the
 * selected index gets the selected colour and the others the normal colour. setCount rebuilds the
 * dots and resets the selection to index 0. setColors repaints using the remembered index, so
 * colours can be set before or after the count.
 */
package com.zeus.app_1.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.zeus.app_1.util.ScreenUtil;

/**
 * 说明:轮播图下方的圆点,每个真实项一个,当前项用选中颜色
 */
public class GalleryIndicator extends LinearLayout {
    private int normalColor = Color.WHITE;
    private int selectedColor = Color.RED;
    private int selected;

    public GalleryIndicator(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setColors(int normal, int selected) {
        this.normalColor = normal;
        this.selectedColor = selected;
        select(this.selected);
    }

    void setCount(int count) {
        removeAllViews();
        // The dot size is dp2px of 6. Margins are half that size at the sides and the full size
        // above and below.
        int size = ScreenUtil.dp2px(getContext(), 6);
        for (int i = 0; i < count; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            addView(new View(getContext()), params);
        }
        select(0);
    }

    /**
     * An index outside the children leaves every dot in the normal colour. The index is still
     * stored for the next setColors repaint.
     */
    void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setBackgroundColor(i == position ? selectedColor : normalColor);
    }
}
