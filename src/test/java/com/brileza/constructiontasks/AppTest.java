/*
 * Robolectric tests for the ad library, the main activity and the drag button. Callback flags are
 * recorded in one string, and queued main-looper work is run with idleMainLooper before views are
 * checked.
 */
package com.brileza.constructiontasks;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.*;
import android.widget.*;

import com.gu.mobileada.GudaAd;
import com.valletor.privacy.DragFloatActionButton;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Each callback appends its boolean, so the order of results can be checked as one string.
     */
    StringBuilder calls = new StringBuilder();
    Activity activity = Robolectric.setupActivity(Activity.class);
    ViewGroup layout = new LinearLayout(activity);

    /**
     * Reads from whichever group layout currently refers to.
     */
    Object text(int index) {
        return ((TextView) layout.getChildAt(index)).getText();
    }

    @Test
    public void start() {
        GudaAd.setData(new JSONObject());
        Activity main = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = main.findViewById(android.R.id.content);
        layout = (ViewGroup) content.getChildAt(0);
        assertEquals("AD ", text(1));
        // Only after the posted work runs does the status text show the asserted value.
        idleMainLooper();
        assertEquals("AD", text(0));
        // Child 1 of content is the floating button added by attach.
        content.getChildAt(1).performClick();
        GudaAd.closeInsert(main);
        idleMainLooper();
        assertEquals("", text(0));
    }

    @Test
    public void ads() throws Exception {
        GudaAd.setData(new JSONObject("{isShowInsert:false,bannerLoopTime:3,insertRefreshTime:6,site_id:s}"));
        // 3 plus 6 from the JSON gives 9.
        assertEquals(9, GudaAd.getBannerLoopTime() + GudaAd.getInsertRefreshTime());
        GudaAd.showInsert(activity, calls::append);
        GudaAd.showBanner(activity, layout, calls::append);
        assertEquals("AD s", text(0));
        GudaAd.showJson(activity, "{site_id:j}", layout, calls::append);
        GudaAd.showJson(activity, "[", layout, calls::append);
        assertEquals("AD j", text(0));
        GudaAd.displayRewardVideoAd(activity, calls::append, "r");
        GudaAd.closeAd(activity);
        idleMainLooper();
        assertEquals(0, layout.getChildCount());
        assertEquals("falsetruetruefalsetruefalse", calls.toString());
    }

    @Test
    public void dp() {
        activity.setContentView(layout);
        activity.getResources().getDisplayMetrics().density = 2;
        // With density 2, 10 by 20 dp becomes 20 by 40 pixels.
        GudaAd.dp(activity, layout, 10, 20);
        assertEquals(20, layout.getLayoutParams().width);
        assertEquals(40, layout.getLayoutParams().height);
    }

    @Test
    public void dragButton() {
        DragFloatActionButton.attach(activity, v -> calls.append(true));
        idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View button = content.getChildAt(0);
        // Each row is an action and an x coordinate, with y set to x times 999. This makes a tap,
        // then a drag ending just past the horizontal middle and far below the content.
        for (int[] e : new int[][] {{ACTION_DOWN, 5}, {ACTION_UP, 5}, {ACTION_DOWN, 5}, {ACTION_MOVE, 9}, {ACTION_UP, content.getWidth() / 2 + 1}}) {
            assertTrue(button.onTouchEvent(obtain(0, 0, e[0], e[1], e[1] * 999, 0)));
        }
        // The drag ended right of the middle and below the bottom, so the button is expected at
        // the bottom-right limits. Only the tap is expected to fire the listener.
        assertEquals(content.getHeight() - button.getHeight(), button.getY(), 0);
        assertEquals(content.getWidth() - button.getWidth(), button.getX(), 0);
        assertEquals("true", calls.toString());
    }
}
