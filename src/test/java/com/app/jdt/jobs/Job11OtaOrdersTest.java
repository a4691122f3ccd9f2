/*
 * Exercises the OTA order screens: the order list with its totals and deletion, the arrange tab
 * that opens the room chooser, the unlock sent when leaving that tab, and the room-type picker's
 * selection mark. Each test signs in with a new AppRun. Screens are opened either against canned
 * server answers or with an OtaOrder built in code and passed as an extra.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.order.ota.OtaAddActivity;
import com.app.jdt.activity.order.ota.OtaChooseRoomActivity;
import com.app.jdt.activity.order.ota.OtaDetailActivity;
import com.app.jdt.activity.order.ota.OtaListTabActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.House;
import com.app.jdt.entity.SaveChangeRoomResult;
import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.util.DateUtilFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * OTA orders: the OTA order list asks for today's orders and shows each with its platform, order
 * number, arranged/total rooms, room type, nights and amount, with the totals; deleting an order after
 * confirming sends its id and reloads the list.
 */
@RunWith(RobolectricTestRunner.class)
public class Job11OtaOrdersTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("front01", "88");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void listShowsOrdersAndTotalsAndAnOrderIsDeleted() throws Exception {
        // Both paths are used several times, to register answers, read the last form and count
        // requests.
        String arrange = AppRun.path(CommonURL.OTA_ARRANGE);
        String delete = AppRun.path(CommonURL.DELETE_OTA_ORDER);
        // There are two orders. The first has 1 of 2 rooms arranged over 2 nights with orderType
        // 0; the second has orderType 1 with days 3. The totals come from totalInfo, where
        // totalHouse is 3 and the amounts are 800 and 600.
        run.server.answer(arrange, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"totalInfo\":{\"canBookNum\":5,"
                + "\"totalAmount\":800,\"payAmount\":600,\"totalHouse\":3},\"details\":["
                + "{\"guid\":\"ota1\",\"platformName\":\"携程\",\"platformNo\":\"XC001\",\"state\":0,\"guestName\":\"张三\","
                + "\"guestMobile\":\"13800000000\",\"addTime\":\"2024-05-06 10:00:00\",\"details\":[{\"fxName\":\"大床房\","
                + "\"days\":2,\"orderType\":0,\"houseNum\":2,\"arrangeNum\":1,\"totalAmount\":500,\"payAmount\":300}]},"
                + "{\"guid\":\"ota2\",\"platformName\":\"美团\",\"platformNo\":\"MT002\",\"state\":2,\"addTime\":\"2024-05-06 11:00:00\","
                + "\"details\":[{\"fxName\":\"双床房\",\"days\":3,\"orderType\":1,\"houseNum\":1,\"arrangeNum\":1,"
                + "\"totalAmount\":300,\"payAmount\":300}]}]}}");
        run.server.answer(delete, "{\"retCode\":\"1\",\"msg\":\"\"}");

        OtaListTabActivity screen = run.open(OtaListTabActivity.class, new Intent());
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("携程： XC001（1/2）"), 10000));
        List<String> texts = AppRun.texts(screen);
        // The second row shows its days 3 with an hours unit instead of nights, matching the
        // orderType 1 of its detail. The order count 2 matches the two entries, and the room count
        // 3 matches totalHouse.
        assertTrue(texts.toString(), texts.contains("全部：2单 3间") && texts.contains("总房费¥800.00　实收款¥600.00")
                && texts.contains("全日房可订房 5 间") && texts.contains("大床房 2024-05-06 2晚") && texts.contains("￥500.00")
                && texts.contains("美团： MT002（1/1）") && texts.contains("双床房 2024-05-06 3小时"));
        Map<String, String> sent = run.server.lastForm(arrange);
        // The list request must carry today's date as formatted by DateUtilFormat, and no
        // yearMonth field.
        assertEquals(DateUtilFormat.formatDay(DateUtilFormat.currentCalendar()), sent.get("date"));
        assertNull(sent.get("yearMonth"));

        // The walk goes up parent views from the platform text to the swipe root by its id. It
        // assumes that id is an ancestor of the text.
        View row = AppRun.withText(screen.getWindow().getDecorView(), "携程： XC001（1/2）");
        while (row.getId() != R.id.itemOtaOrder_root_SL) row = (View) row.getParent();
        ((com.daimajia.swipe.SwipeLayout) row).open(false);   // swiped open, as a user does
        // The delete control is looked up inside this row, so it belongs to the first order, ota1.
        run.tap(row.findViewById(R.id.itemOtaOrder_delete_TV));
        Dialog confirm = AppRun.latestDialog();
        // The confirmation text names the order's platform and number.
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).contains("携程：XC001\n确定删除？"));
        run.tap(confirm.findViewById(R.id.right_button));
        assertTrue(run.waitFor(() -> run.server.lastForm(delete) != null, 5000));
        assertEquals("ota1", run.server.lastForm(delete).get("guid"));
        // Two requests in total means the opening load plus exactly one reload after the delete.
        assertTrue(run.waitFor(() -> run.server.received(arrange).size() == 2, 5000));
    }

    @Test
    public void arrangeTabShowsTheOrdersRoomsAndARowOpensTheRoomChoice() throws Exception {
        // The order is built in code, so this test needs no server answer. Each detail's guid is
        // set to its room-type name.
        OtaOrder order = new OtaOrder();
        order.guid = "ota1";
        order.platformName = "携程";
        order.platformNo = "XC001";
        order.details = new ArrayList<>();
        for (String type : new String[]{"大床房", "双床房"}) {
            OrderOtaHouseDetail room = new OrderOtaHouseDetail();
            room.guid = type;
            room.fxName = type;
            room.checkinDate = "2099-05-06";
            room.checkoutDate = "2099-05-08";
            room.days = 2;
            room.totalAmount = 250;
            order.details.add(room);
        }
        OtaDetailActivity screen = run.open(OtaDetailActivity.class,
                new Intent().putExtra("OtaOrder", order).putExtra("DetailType", 1));
        View root = screen.getWindow().getDecorView();
        List<String> texts = AppRun.texts(root);
        // Rows are numbered "1." and "2.". The date range 2099-05-06 to 2099-05-08 shows with its
        // 2 nights.
        assertTrue(texts.toString(), texts.contains("平台单号：XC001") && texts.contains("1.") && texts.contains("2.")
                && texts.contains("大床房") && texts.contains("双床房") && texts.contains("05月06日-05月08日 2晚"));
        View row = AppRun.withText(root, "双床房");
        while (row.getId() != R.id.itemOtaArrange_CV) row = (View) row.getParent();
        run.tap(row);
        Intent choose = run.nextStarted(OtaChooseRoomActivity.class, 3000);
        // The second row, the twin room, is tapped and passes position 2 along with its detail.
        assertEquals(2, choose.getIntExtra("position", 0));
        assertEquals("双床房", ((OrderOtaHouseDetail) choose.getSerializableExtra("OrderOtaHouseDetail")).fxName);
    }

    @Test
    public void leavingTheArrangeTabUnlocksThePickedRoomByItsOrder() throws Exception {
        OtaOrder order = new OtaOrder();
        order.guid = "ota1";
        order.details = new ArrayList<>();
        OrderOtaHouseDetail room = new OrderOtaHouseDetail();
        room.guid = "d1";
        room.fxName = "大床房";
        room.checkinDate = "2099-05-06";
        room.checkoutDate = "2099-05-08";
        order.details.add(room);
        run.server.answer(AppRun.path(CommonURL.UNLOCK_HOUSE), "{\"retCode\":\"1\",\"msg\":\"\"}");
        // This opens with DetailType 0. The menu behind img_person and its arrange item then
        // switch the screen to the arrange tab.
        OtaDetailActivity screen = run.open(OtaDetailActivity.class, new Intent().putExtra("OtaOrder", order).putExtra("DetailType", 0));
        run.tap(screen.findViewById(R.id.img_person));
        run.tap(AppRun.latestDialog().findViewById(R.id.diaMoreOtaArrange_arrange_TV));
        View row = AppRun.withText(screen.getWindow().getDecorView(), "大床房");
        while (row.getId() != R.id.itemOtaArrange_CV) row = (View) row.getParent();
        run.tap(row);
        Intent choose = run.nextStarted(OtaChooseRoomActivity.class, 3000);

        // orderGuid is set on the same detail object only after the chooser has started, and that
        // object is then handed back as the result. The unlock request can therefore get "o1" only
        // from the returned detail.
        room.orderGuid = "o1";
        SaveChangeRoomResult picked = new SaveChangeRoomResult();
        picked.setHouseInfo(new House());
        // receiveResult simulates the chooser finishing with RESULT_OK for the intent it was
        // started with.
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra("OrderOtaHouseDetail", room).putExtra("roomResult", picked));
        // Leaving with the title's back button is what sends the unlock request.
        run.tap(screen.findViewById(R.id.title_btn_left));
        assertTrue(run.waitFor(() -> run.server.lastForm(AppRun.path(CommonURL.UNLOCK_HOUSE)) != null, 5000));
        assertEquals("o1", run.server.lastForm(AppRun.path(CommonURL.UNLOCK_HOUSE)).get("orderGuids"));
    }

    /**
     * In the add-room form's long room-type list, a type picked near the top and then one picked at the
     * bottom leaves only the later one marked when the list is scrolled back up.
     */
    @Test
    public void roomTypePickedAtTheBottomUnmarksTheOnePickedBeforeAtTheTop() throws Exception {
        StringBuilder types = new StringBuilder();
        // This builds 30 entries, fx1 to fx30. The i == 1 check keeps a comma from appearing
        // before the first entry.
        for (int i = 1; i <= 30; i++) types.append(i == 1 ? "" : ",").append("[\"fx").append(i).append("\",\"房型").append(i).append("\"]");
        String keys = AppRun.path(CommonURL.SCREEN_KEYS);
        run.server.answer(keys, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":[{\"name\":\"房型\",\"filterList\":[" + types + "]}]}");
        OtaAddActivity screen = run.open(OtaAddActivity.class, new Intent());
        run.tap(screen.findViewById(R.id.fraOtaAdd_addRoom_BT));
        // The test waits until the keys were fetched once and no dialog is showing, so
        // latestDialog() below is the picker itself.
        assertTrue(run.waitFor(() -> run.server.received(keys).size() == 1 && AppRun.latestDialog() == null, 5000));
        View typeRow = screen.findViewById(R.id.fraOtaAddRoom_baseTop_LL);
        run.tap(typeRow);
        Dialog dialog = AppRun.latestDialog();
        RecyclerView list = dialog.findViewById(R.id.diaPicker_RV);
        // The picker's RecyclerView binds its rows only during layout, so text lookups need this
        // pass first.
        AppRun.layOut(dialog.getWindow().getDecorView());
        run.tap((View) AppRun.withText(dialog, "房型2").getParent());
        // A pick closes the picker.
        assertFalse(dialog.isShowing());

        run.tap(typeRow);
        // Position 29 is the last index of the 30 entries.
        list.scrollToPosition(29);
        AppRun.layOut(dialog.getWindow().getDecorView());
        run.tap((View) AppRun.withText(dialog, "房型30").getParent());
        assertEquals("房型30", ((TextView) screen.findViewById(R.id.fraOtaAddRoom_roomType_TV)).getText().toString());

        run.tap(typeRow);
        list.scrollToPosition(0);
        AppRun.layOut(dialog.getWindow().getDecorView());
        // After scrolling back to the top, the view that now shows the type-2 entry must not be
        // marked as selected.
        assertFalse("房型2 still shows as picked", ((View) AppRun.withText(dialog, "房型2").getParent()).isSelected());
    }
}
