/*
 * Tests the left and right sliding-menu screens from one config holding a type 2 list (left1 to
 * left3) and a type 3 list (right1 to right3). Each item points at P plus its name, and each
 * screen loads its first item's page at start. idle advances the looper a second and then draws
 * the decor view, because the drawer's settling advances during its draw pass. chooseSecond picks
 * row 1, then checks that the menu closed, the page loaded and the row turned menu_red_color.
 */
package com.zeus.app_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.happyda_ho_213.R;
import com.zeus.app_1.activity.LeftSlideActivity;
import com.zeus.app_1.activity.RightSlideActivity;
import com.zeus.app_1.base.SlidingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The left and right sliding menu screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SlideTest {
    static final String P = "https://m.example.com/";

    private static String items(int type, String side) {
        // Builds one config entry of the given type with three items named side1 to side3, each
        // pointing at P plus its name.
        return "{\"type\":" + type + ",\"data\":[{\"name\":\"" + side + "1\",\"icon\":\"\",\"url\":\"" + P + side + "1\"},"
                + "{\"name\":\"" + side + "2\",\"icon\":\"\",\"url\":\"" + P + side + "2\"},"
                + "{\"name\":\"" + side + "3\",\"icon\":\"\",\"url\":\"" + P + side + "3\"}]}";
    }

    private static <T extends SlidingActivity> T open(Class<T> type) {
        AppRunner.applyConfig("[" + items(2, "left") + "," + items(3, "right") + "]");
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Lets the menu's slide run to its end: time passes, then a frame is drawn. */
    private static void idle(SlidingActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size. Drawing into it runs the settle step that
        // passing time alone does not.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the menu's rows, chooses the second and checks that the menu closed on its page. */
    private static void chooseSecond(SlidingActivity activity, String side, int gravity) {
        ListView list = (ListView) activity.slidingMenu.getMenu().findViewById(R.id.menu_list);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(side + "2", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Position and id 1 choose the second row, side2.
        list.performItemClick(row, 1, 1);
        idle(activity);
        assertFalse(activity.slidingMenu.isDrawerOpen(gravity));
        assertEquals(P + side + "2", AppRunner.webView(activity).getLastLoadedUrl());
        // A freshly built row for position 1 shows the chosen colour, so the adapter holds the
        // choice, not just the clicked view.
        TextView chosen = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_name);
        assertEquals(activity.getResources().getColor(R.color.menu_red_color), chosen.getCurrentTextColor());
    }

    @Test
    public void leftMenuScreen() {
        LeftSlideActivity activity = open(LeftSlideActivity.class);
        assertEquals(P + "left1", AppRunner.webView(activity).getLastLoadedUrl());
        // Child 0 of the title bar is its left button, which toggles the left menu on this screen.
        View toggle = activity.getTitleBar().getChildAt(0);
        AppRunner.click(toggle);
        idle(activity);
        assertTrue(activity.slidingMenu.isDrawerOpen(Gravity.LEFT));
        AppRunner.click(toggle);
        idle(activity);
        assertFalse(activity.slidingMenu.isDrawerOpen(Gravity.LEFT));
        // The menu is reopened from code before a row is chosen.
        activity.slidingMenu.toggle();
        idle(activity);
        chooseSecond(activity, "left", Gravity.LEFT);
    }

    @Test
    public void rightMenuScreen() {
        RightSlideActivity activity = open(RightSlideActivity.class);
        assertEquals(P + "right1", AppRunner.webView(activity).getLastLoadedUrl());
        // both title buttons carry a word on their placeholder image
        assertEquals("返回", ((TextView) activity.getTitleBar().getChildAt(0)).getText().toString());
        // Index 2 is the right button; index 1 is the spacer between the two buttons.
        assertEquals("菜单", ((TextView) activity.getTitleBar().getChildAt(2)).getText().toString());
        AppRunner.click(activity.getTitleBar().getChildAt(2));
        idle(activity);
        assertTrue(activity.slidingMenu.isDrawerOpen(Gravity.RIGHT));
        chooseSecond(activity, "right", Gravity.RIGHT);
        // The left button finishes the screen.
        AppRunner.click(activity.getTitleBar().getChildAt(0));
        assertTrue(activity.isFinishing());
    }
}
