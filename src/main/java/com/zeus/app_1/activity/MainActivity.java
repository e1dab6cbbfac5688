/*
 * Serves as a launcher for the template activities. Each public onClick method takes the clicked
 * View and starts one template through ActivityUtil with the application context. No state is kept
 * between clicks.
 */
package com.zeus.app_1.activity;

import android.os.Bundle;
import android.view.View;

import com.happyda_ho_213.R;
import com.zeus.app_1.base.ZeusActivity;
import com.zeus.app_1.util.ActivityUtil;

public class MainActivity extends ZeusActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * 简单的网页交互模板,无侧滑
     */
    public void onClickOne(View view) {
        // Starts the web template without a sliding menu.
        ActivityUtil.startActivity(getApplicationContext(), OneActivity.class);
    }

    /**
     * 侧滑和简单模板交互
     */
    public void onClickTwo(View view) {
        // Starts the web template with a left sliding menu.
        ActivityUtil.startActivity(getApplicationContext(), LeftSlideActivity.class);
    }

    /**
     * The remaining handlers follow the same pattern: right menu, radial composer, tab bar,
     * carousel and grid.
     */
    public void onClickThree(View view) {
        ActivityUtil.startActivity(getApplicationContext(), RightSlideActivity.class);
    }

    public void onClickFour(View view) {
        ActivityUtil.startActivity(getApplicationContext(), PathActivity.class);
    }

    public void onClickFive(View view) {
        ActivityUtil.startActivity(getApplicationContext(), TabActivity.class);
    }

    public void onClickSix(View view) {
        ActivityUtil.startActivity(getApplicationContext(), BannerActivity.class);
    }

    public void onClickSeven(View view) {
        ActivityUtil.startActivity(getApplicationContext(), GridViewActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
