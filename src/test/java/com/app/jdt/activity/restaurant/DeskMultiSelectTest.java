/*
 * Answers the desk list with one hall of three desks built by desk(): desk 1 is open (hasOrder 1)
 * for 4 guests, desk 2 is booked (preBooking 1) for 2, and desk 3 is both, for 6. setUp waits
 * until 桌3 is shown, then switches multi-select on directly. tap finds a desk by its text, climbs
 * to its item_button_layout ancestor and clicks it. shows lays out the whole window before it
 * reads the texts.
 */
package com.app.jdt.activity.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.common.CommonURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Picking several desks today: a desk both open and booked can't start a pick, an open desk and a booked desk can't
 * be picked together, and the bottom bar counts the desks and guests picked and offers only booking for open
 * desks.
 */
@RunWith(RobolectricTestRunner.class)
public class DeskMultiSelectTest {

    private AppRun run;
    private RestaurantManageActivity board;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        run.server.answer(AppRun.path(CommonURL.RESTAURANT_DESK_LIST), "{\"retCode\":\"1\",\"result\":{\"infoList\":[{"
                + "\"hallName\":\"大厅\",\"restaurantSitauctionDesks\":[" + desk("1", "1", "0", 4) + "," + desk("2", "0", "1", 2)
                + "," + desk("3", "1", "1", 6) + "]}]}}");
        // restaurantGuid is passed as an int extra.
        board = run.open(RestaurantManageActivity.class, new Intent().putExtra("restaurantGuid", 12));
        assertTrue(run.waitFor(() -> shows("桌3"), 10000));
        board.setMultiSelectMode(true);  // as the menu's multi-select item does
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * deskName 桌 and deskNo are shown together as the desk's label, for example 桌3, which is what
     * tap and shows look for.
     */
    private static String desk(String no, String hasOrder, String preBooking, int guests) {
        return "{\"guid\":\"d" + no + "\",\"deskName\":\"桌\",\"deskNo\":\"" + no + "\",\"hasOrder\":\"" + hasOrder
                + "\",\"preBooking\":\"" + preBooking + "\",\"sitPerson\":" + guests + "}";
    }

    private boolean shows(String text) {
        View root = board.getWindow().getDecorView();
        // Measuring and laying out the decor view at 720 by 1280 binds the desk items, so their
        // texts can be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return AppRun.texts(board).contains(text);
    }

    private void tap(String name) throws InterruptedException {
        Thread.sleep(550);  // taps closer than half a second count as one
        shows(name);
        // Finds the view showing the desk's label; the loop below climbs its parents until it
        // reaches the tile with id item_button_layout, which takes the click.
        View desk = AppRun.withText(board.getWindow().getDecorView(), name);
        while (desk.getId() != R.id.item_button_layout) desk = (View) desk.getParent();
        desk.performClick();
        run.idle();
    }

    @Test
    public void aDeskOpenAndBookedCannotStartAPick() throws Exception {
        tap("桌3");
        assertEquals("此餐桌已有开台和预订，不能多选", ShadowToast.getTextOfLatestToast());
        // The bar still shows its first prompt, so the tap on desk 3 picked nothing.
        assertTrue(shows("多选桌台，批量开台、预订"));
    }

    @Test
    public void anOpenAndABookedDeskCannotBePickedTogether() throws Exception {
        tap("桌1");
        // Desk 1 alone gives one desk and four guests, with the right button shown and the centre
        // one hidden.
        assertTrue(shows("台数：1    人数：4"));
        assertEquals(View.VISIBLE, board.findViewById(R.id.tv_bottom_right).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.tv_bottom_center).getVisibility());
        tap("桌2");
        assertEquals("多选餐桌不能同时有已订和预订单。", ShadowToast.getTextOfLatestToast());
        // The counts have not changed, so desk 2 was not added to the pick.
        assertTrue(shows("台数：1    人数：4"));
    }
}
