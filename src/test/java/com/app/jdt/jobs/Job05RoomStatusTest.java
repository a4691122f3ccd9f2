/*
 * Drives the room status board through AppRun against a stubbed server. One test checks the form
 * the board request sends, the rooms and occupancy figures it renders, and the detail request and
 * dialog a room tap produces. The other test opens the legend from the board's menu and samples
 * one pixel of a card to check its colour. Each test gets a freshly signed-in run in setUp, and
 * tearDown stops it.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.housestatus.StatusHouseShuoMingActivity;
import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.common.CommonURL;
import com.app.jdt.util.DateUtilFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * Room status board: today's board asks the server for today's whole-day rooms, shows each
 * building with its rooms (number, type) and the occupancy figures; a tap on a room asks for that room's
 * detail and shows it in the room dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class Job05RoomStatusTest {

    /**
     * Replaced in setUp for every test, so the answers one test stubs on run.server are not
     * reached by the next test through this field.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("front01", "88");
        Clicks.fresh();
    }

    @After
    public void tearDown() {
        // Runs after failed tests as well, since JUnit calls @After methods whatever the outcome.
        run.stop();
    }

    @Test
    public void boardShowsRoomsAndATapShowsTheRoomDetail() throws Exception {
        // Both paths are stubbed before the screen opens, so the board request fired on opening
        // already finds its answer.
        String board = AppRun.path(CommonURL.STATUS_HOUSE);
        String tab = AppRun.path(CommonURL.STATUS_HOUSE_TAB);
        // One building with two rooms: 8101 is free at price 198, and 8102 has an order attached.
        // The reqMap figures become the header texts 入住率50%, 未订房1 and 已预订1.
        run.server.answer(board, "{\"retCode\":\"1\",\"msg\":\"\",\"reqMap\":{\"occupancy\":\"50\",\"noReservation\":\"1\","
                + "\"hasBooked\":\"1\",\"hourlyOrderOverTimeNum\":\"0\"},\"result\":[{\"hymc\":\"一号楼\",\"guid\":\"b1\","
                + "\"roomSituactionInfoList\":[{\"houseGuid\":\"h8101\",\"mph\":\"8101\",\"fxmc\":\"大床房\",\"price\":\"198\",\"house\":{\"guid\":\"h8101\",\"occupancy\":\"0\"},\"roomState\":\"1\","
                + "\"isCanBook\":\"1\"},{\"houseGuid\":\"h8102\",\"mph\":\"8102\",\"fxmc\":\"双床房\",\"house\":{\"guid\":\"h8102\",\"occupancy\":\"1\"},\"roomState\":\"2\","
                + "\"isCanBook\":\"0\",\"fwddzb\":{\"guid\":\"o1\",\"xm\":\"张三\",\"iscomment\":0}}]}]}");
        // Describes room h8102 with floor 8 and its stay dates; the dialog later joins mph and
        // louceng into one text and the two dates with a dash.
        run.server.answer(tab, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":[{\"houseGuid\":\"h8102\",\"tabName\":\"在住\","
                + "\"house\":{\"guid\":\"h8102\",\"mph\":\"8102\",\"fangxing\":\"双床房\",\"louceng\":\"8\"},"
                + "\"fwddzb\":{\"guid\":\"o1\",\"rzrq\":\"2024-05-06\",\"tfrq\":\"2024-05-08\",\"yk\":120}}]}");

        TodayHouseActivity1 screen = run.open(TodayHouseActivity1.class, new Intent());
        // 8102 is the last room in the stub, so its text appearing shows the whole board answer
        // has been laid out; ten seconds allows for the first load.
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("8102"), 10000));
        List<String> texts = AppRun.texts(screen);
        // The price 198 from the stub must show with a ¥ sign, and the guest name comes from the
        // order nested under room 8102.
        assertTrue(texts.toString(), texts.contains("8101") && texts.contains("大床房") && texts.contains("¥198")
                && texts.contains("双床房") && texts.contains("张三"));
        assertTrue(texts.toString(), texts.contains("入住率50%") && texts.contains("未订房1") && texts.contains("已预订1"));
        Map<String, String> sent = run.server.lastForm(board);
        // currDate is compared with today's date formatted by the same DateUtilFormat helpers, so
        // the check holds on any day; orderType must be 0 for this board.
        assertEquals(DateUtilFormat.formatDay(DateUtilFormat.currentCalendarSync()), sent.get("currDate"));
        assertEquals("0", sent.get("orderType"));

        // The text view holding 8102 is not the tap target: the loop walks up parents until it
        // reaches item_button_layout, the room cell that takes the tap.
        View room = AppRun.withText(screen.getWindow().getDecorView(), "8102");
        while (room.getId() != R.id.item_button_layout) room = (View) room.getParent();
        run.tap(room);
        // Advances the main looper by 250 ms, so work the tap posts with a delay runs before the
        // dialog is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(run.waitFor(() -> screen.fullFragment.fullStatusDialog.isShowing(), 5000));
        // The detail request must carry the tapped room's houseGuid, h8102, taken from the board
        // stub.
        assertEquals("h8102", run.server.lastForm(tab).get("houseGuid"));
        Dialog detail = screen.fullFragment.fullStatusDialog;
        List<String> shown = AppRun.texts(detail.getWindow().getDecorView());
        // 8102房 8楼 is built from mph 8102 and louceng 8 in the tab answer, and the second text
        // joins the rzrq and tfrq dates with " - ".
        assertTrue(shown.toString(), shown.contains("8102房 8楼") && shown.contains("2024-05-06 - 2024-05-08"));
    }

    /** The board's menu opens the room status legend, whose "有订单" card is painted in its light green. */
    @Test
    public void legendPaintsTheBookedRoomCardInItsColour() throws Exception {
        // An empty result is enough here, because this test only uses the board's menu.
        run.server.answer(AppRun.path(CommonURL.STATUS_HOUSE), "{\"retCode\":\"1\",\"msg\":\"\",\"result\":[]}");
        TodayHouseActivity1 board = run.open(TodayHouseActivity1.class, new Intent());
        // The legend is two taps away: more_menu opens the fragment's popup, and sm_button inside
        // that popup starts the legend activity.
        run.tap(board.findViewById(R.id.more_menu));
        run.tap(board.fullFragment.popupWindow.getContentView().findViewById(R.id.sm_button));
        Intent help = run.nextStarted(StatusHouseShuoMingActivity.class, 3000);
        assertTrue("the menu's help opened no legend", help != null);
        Activity legend = run.follow(help);

        // Lays out the legend first so the cell has a real width and height; createBitmap throws
        // on a zero size.
        View root = AppRun.layOut(legend.getWindow().getDecorView());
        View row = AppRun.withText(root, "有订单");
        assertTrue(AppRun.texts(root).toString(), row != null);
        // The card is looked up from the row's parent, the cell that also holds the 有订单 text.
        View cell = (View) row.getParent();
        View card = cell.findViewById(R.id.sm_top_layout);
        // The cell draws its children as a window does, so the card paints only if it says it draws.
        Bitmap picture = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(picture));
        // Samples the card's centre in bitmap coordinates; for example, a card at left 10 with
        // width 100 is sampled at x 60.
        int middle = picture.getPixel(card.getLeft() + card.getWidth() / 2, card.getTop() + card.getHeight() / 2);
        // Both colours are compared as hex strings, so a mismatch prints readable ARGB values,
        // alpha included.
        assertEquals(Integer.toHexString(board.getResources().getColor(R.color.color_ceffca)), Integer.toHexString(middle));
    }
}
