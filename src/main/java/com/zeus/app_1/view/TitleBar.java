package com.zeus.app_1.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.happyda_ho_213.R;

/**
 * 说明:标题栏,左右各一个按钮;按钮在设置点击事件后才显示
 */
public class TitleBar extends LinearLayout {
    private final Button leftButton;
    private final Button rightButton;

    public TitleBar(Context context) {
        super(context);
        setBackgroundResource(R.color.bar_bg);
        leftButton = addButton(context);
        // A zero-width spacer with weight 1 pushes the right button to the far end. The children
        // are left button, spacer, right button, in that order.
        addView(new View(context), new LayoutParams(0, 1, 1.0F));
        rightButton = addButton(context);
    }

    /**
     * Buttons start hidden with the menu label; setClickListeners decides whether they show.
     */
    private Button addButton(Context context) {
        Button button = new Button(context);
        button.setText(R.string.menu);
        button.setVisibility(GONE);
        addView(button);
        return button;
    }

    /**
     * -1 hides the bar; any other style shows it.
     */
    public void applyStyle(int style) {
        setVisibility(style == -1 ? GONE : VISIBLE);
    }

    /**
     * A null listener hides its button.
     */
    public void setClickListeners(OnClickListener left, OnClickListener right) {
        leftButton.setOnClickListener(left);
        leftButton.setVisibility(left == null ? GONE : VISIBLE);
        rightButton.setOnClickListener(right);
        rightButton.setVisibility(right == null ? GONE : VISIBLE);
    }

    /**
     * The images become the buttons' backgrounds; the left button then says 返回, the right one
     * keeps 菜单.
     */
    public void setButtonImages(int left, int right) {
        // Visibility is left unchanged here; only setClickListeners shows or hides the buttons.
        leftButton.setText(R.string.back);
        leftButton.setBackgroundResource(left);
        rightButton.setBackgroundResource(right);
    }
}
