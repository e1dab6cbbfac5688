/*
 * Tests the wheel, tab, grid and banner screens, each built from a one-type config whose data
 * items open generates. Item i is named kind plus i, points at P plus that name and has an empty
 * icon; the config's own url is P+page. Screens that open a page start WebViewActivity. openedPage
 * opens that intent through AppRunner and returns what its web view loaded. idleFor advances the
 * main looper's clock for animations and the banner's auto scroll.
 */
package com.zeus.app_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.happyda_ho_213.R;
import com.zeus.app_1.activity.BannerActivity;
import com.zeus.app_1.activity.GridViewActivity;
import com.zeus.app_1.activity.PathActivity;
import com.zeus.app_1.activity.TabActivity;
import com.zeus.app_1.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The wheel, tab, banner and grid screens, and the single page they open.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final String P = "https://m.example.com/";

    /** A config of one type with count items named kind1.., pages P+kind1.. and no icons. */
    private static <T extends Activity> T open(Class<T> type, int configType, String kind, int count) {
        // For kind tab and count 2 this builds {name tab1, icon "", url P+tab1},{name tab2, icon
        // "", url P+tab2}. A comma precedes every item but the first.
        StringBuilder items = new StringBuilder();
        for (int i = 1; i <= count; i++)
            items.append(i > 1 ? "," : "").append("{\"name\":\"" + kind + i + "\",\"icon\":\"\",\"url\":\"" + P + kind + i + "\"}");
        AppRunner.applyConfig("[{\"type\":" + configType + ",\"url\":\"" + P + "page\",\"data\":[" + items + "]}]");
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The page that the activity's last started screen, WebViewActivity, shows. */
    private static String openedPage(Activity activity) throws Exception {
        // Takes the next intent the activity started. It must target WebViewActivity before it is
        // opened.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return AppRunner.webView(AppRunner.open(next)).getLastLoadedUrl();
    }

    /** On a phone-sized screen, with real text measuring, descriptions wider than the icon. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void wheelFansOutItemsAndLoadsTheChosenOne() {
        // Type 5 with four items; the first item's page loads at start.
        PathActivity activity = open(PathActivity.class, 5, "wheel-", 4);
        assertEquals(P + "wheel-1", AppRunner.webView(activity).getLastLoadedUrl());
        ViewGroup composer = (ViewGroup) activity.findViewById(R.id.btn_path);
        // There are four item views plus the centre button, which is the last child, index 4.
        assertEquals(5, composer.getChildCount());
        AppRunner.click(composer.getChildAt(4)); // the centre button
        // One second of looper time lets the fan-out finish, so the third item is fully opaque.
        idleFor(1000);
        LinearLayout third = (LinearLayout) composer.getChildAt(2);
        assertEquals(1f, third.getAlpha(), 0.01);
        TextView description = (TextView) third.getChildAt(1);
        assertEquals("wheel-3", description.getText().toString());
        // the whole description shows: its lines fit in the height it was given
        assertTrue(description.getLayout().getHeight() + description.getTotalPaddingTop()
                + description.getTotalPaddingBottom() <= description.getHeight());
        // Choosing an item loads its page in this same screen. After another second the items have
        // faded back to alpha 0.
        AppRunner.click(third);
        idleFor(1000);
        assertEquals(P + "wheel-3", AppRunner.webView(activity).getLastLoadedUrl());
        assertEquals(0f, third.getAlpha(), 0.01);
    }

    @Test
    public void tabsLoadTheirPageAndMarkTheChosenOne() {
        // Type 4 with four tabs; the first tab's page loads at start.
        TabActivity activity = open(TabActivity.class, 4, "tab", 4);
        assertEquals(P + "tab1", AppRunner.webView(activity).getLastLoadedUrl());
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.lltab);
        assertEquals(4, bar.getChildCount());
        AppRunner.click(bar.getChildAt(2));
        assertEquals(P + "tab3", AppRunner.webView(activity).getLastLoadedUrl());
        int red = activity.getResources().getColor(R.color.red_b);
        int white = activity.getResources().getColor(R.color.white_a);
        // After index 2 is clicked, only that tab's name is red_b and every other name is white_a.
        for (int i = 0; i < 4; i++) {
            TextView name = (TextView) bar.getChildAt(i).findViewById(R.id.tvName);
            assertEquals("tab" + (i + 1), name.getText().toString());
            assertEquals(i == 2 ? red : white, name.getCurrentTextColor());
        }
    }

    @Test
    public void gridShowsColouredCellsAndOpensTheTappedPage() throws Exception {
        GridViewActivity activity = open(GridViewActivity.class, 6, "grid", 6);
        AdapterView<?> grid = (AdapterView<?>) activity.findViewById(R.id.gridview);
        assertEquals(6, grid.getAdapter().getCount());
        // The adapter builds position 4, the fifth cell, with no recycled view.
        View cell = grid.getAdapter().getView(4, null, grid);
        assertEquals("grid5", ((TextView) cell.findViewById(R.id.tvName)).getText().toString());
        // The fifth cell's container background must be colour_b.
        assertEquals(activity.getResources().getColor(R.color.colour_b),
                ((ColorDrawable) cell.findViewById(R.id.llContainer).getBackground()).getColor());
        // Even with an empty icon URL, the icon view holds a drawable.
        assertNotNull(((ImageView) cell.findViewById(R.id.ivIcon)).getDrawable());
        // Clicking position 4 opens P+grid5 in WebViewActivity.
        grid.performItemClick(cell, 4, 0);
        assertEquals(P + "grid5", openedPage(activity));
    }

    @Test
    public void bannerLoopsByItselfAndOpensTheTappedLink() throws Exception {
        // Type 7 with three banners; the screen's own web view loads the config url, P+page.
        BannerActivity activity = open(BannerActivity.class, 7, "banner", 3);
        assertEquals(P + "page", AppRunner.webView(activity).getLastLoadedUrl());
        ViewGroup header = (ViewGroup) activity.findViewById(R.id.galleryHeader);
        Gallery gallery = (Gallery) header.getChildAt(0);
        ViewGroup dots = (ViewGroup) header.getChildAt(1);
        assertEquals(3, dots.getChildCount());
        // The gallery reports Integer.MAX_VALUE positions and starts at 30. With three real items,
        // 30 and 31 map to items 0 and 1, matching dot 1 turning red and banner2 opening after one
        // step.
        assertEquals(Integer.MAX_VALUE, gallery.getCount());
        assertEquals(30, gallery.getSelectedItemPosition());
        // 4.5 seconds of looper time bring exactly one automatic step, from 30 to 31.
        idleFor(4500);
        assertEquals(31, gallery.getSelectedItemPosition());
        int red = activity.getResources().getColor(R.color.red_b);
        assertEquals(red, ((ColorDrawable) dots.getChildAt(1).getBackground()).getColor());
        assertEquals(activity.getResources().getColor(R.color.white_a), ((ColorDrawable) dots.getChildAt(0).getBackground()).getColor());
        // Clicking the selected position 31 opens real item 1, banner2.
        gallery.performItemClick(gallery.getSelectedView(), 31, 31);
        assertEquals(P + "banner2", openedPage(activity));
    }
}
