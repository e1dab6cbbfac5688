package com.zeus.app_1.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zeus.app_1.util.ScreenUtil;
import com.zeus.app_1.util.image.ImageLoader;
import com.zeus.app_1.util.image.ImageOptions;
import com.zeus.app_1.util.image.LoaderImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:转盘按钮;点击角落的中心按钮,各项按钮以 radius 为半径呈扇形展开,再次点击收回
 */
public class ComposerLayout extends FrameLayout implements View.OnClickListener {
    /** position 为中心按钮所在角落的 Gravity,默认右下角 */
    public static final int DEFAULT_POSITION = Gravity.RIGHT | Gravity.BOTTOM;

    /**
     * 说明:转盘项选中回调
     */
    public interface PathSelectListener {
        void onPositionSelected(int index);
    }

    private final List<View> items = new ArrayList<View>();
    private View centre;
    private int position;
    private int radius;
    private int duration;
    private boolean expanded;
    private OnClickListener buttonsClickListener;
    private PathSelectListener composerListener;

    public ComposerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds one item per image URL and reads the description at the same index, so descriptions
     * needs at least imageUrls.length entries. Call this once: a second call adds another set of
     * items and a second centre button.
     */
    public void init(String[] imageUrls, String[] descriptions, int buttonBackgroundRes, int plusIconRes,
                     int position, int radius, int duration) {
        this.position = position;
        this.radius = radius;
        this.duration = duration;
        int margin = ScreenUtil.dp2px(getContext(), 16);
        int iconSize = ScreenUtil.dp2px(getContext(), 40);
        for (int i = 0; i < imageUrls.length; i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            LoaderImageView icon = new LoaderImageView(getContext());
            item.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView description = new TextView(getContext());
            description.setText(descriptions[i]);
            item.addView(description, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            ImageOptions options = new ImageOptions();
            options.defaultImageRes = buttonBackgroundRes;
            ImageLoader.getInstance().display(getContext(), icon, imageUrls[i], options, null);
            item.setOnClickListener(this);
            // Items start folded, transparent and not clickable, which matches expanded being
            // false.
            item.setClickable(false);
            item.setAlpha(0);
            addView(item, cornerParams(margin));
            items.add(item);
        }
        // The centre button is added after the items, so it is drawn above them while they are
        // folded. It is always the last child.
        ImageButton button = new ImageButton(getContext());
        button.setBackgroundResource(buttonBackgroundRes);
        button.setImageResource(plusIconRes);
        button.setOnClickListener(this);
        addView(button, cornerParams(margin));
        centre = button;
    }

    private LayoutParams cornerParams(int margin) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, position);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    public void setButtonsClickListener(OnClickListener listener) {
        this.buttonsClickListener = listener;
    }

    public void setComposerListener(PathSelectListener listener) {
        this.composerListener = listener;
    }

    @Override
    public void onClick(View view) {
        // An item click reports the view and its index, then folds the wheel just as a centre
        // click does.
        if (view != centre) {
            if (buttonsClickListener != null)
                buttonsClickListener.onClick(view);
            if (composerListener != null)
                composerListener.onPositionSelected(items.indexOf(view));
        }
        toggle();
    }

    /**
     * Fans the items out on a quarter arc away from the corner, or folds them back under the
     * centre button.
     */
    private void toggle() {
        expanded = !expanded;
        // Items move away from the corner. A RIGHT corner moves them left and a BOTTOM corner
        // moves them up; any other gravity counts as left or top.
        int dx = (position & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? -1 : 1;
        int dy = (position & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? -1 : 1;
        for (int i = 0; i < items.size(); i++) {
            // Spreads the items evenly from 0 to 90 degrees, so four items sit at 0, 30, 60 and 90
            // degrees. A single item takes 45 degrees, because i / (size - 1) would be 0 / 0.
            double angle = items.size() == 1 ? Math.PI / 4 : Math.PI / 2 * i / (items.size() - 1);
            View item = items.get(i);
            // Folded items stay under the centre button, so they must not take its taps.
            item.setClickable(expanded);
            item.animate().setDuration(duration)
                    .translationX(expanded ? (float) (dx * radius * Math.cos(angle)) : 0)
                    .translationY(expanded ? (float) (dy * radius * Math.sin(angle)) : 0)
                    .alpha(expanded ? 1 : 0);
        }
    }
}
