/*
 * Robolectric tests that drive the customer and member screens end to end against canned server
 * replies. Each test queues JSON replies on run.server, opens an activity, taps views and waits
 * for text to show. It then reads back the form fields the screen posted to check what was sent.
 * The run field is the only shared state: setUp creates it, calls Clicks.fresh() first and signs
 * in, and tearDown stops it after every test.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.customer.BecomeMemberActivity;
import com.app.jdt.activity.customer.MemberRechargActivity;
import com.app.jdt.activity.customer.OrderCustomerActivity;
import com.app.jdt.activity.customer.SingleDayCustomActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.entity.VipMember;
import com.app.jdt.util.DateUtilFormat;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

/**
 * Customers and members. The customer screen lists current guests, switches to hotel members (today's
 * date, "all" filter), opens a member's detail and recharges two units of a level's package paid in cash.
 */
@RunWith(RobolectricTestRunner.class)
public class Job13CustomerTest {

    /**
     * Holds a new AppRun for each test. It carries the server stub, the started activities and the
     * dialogs, so nothing is carried over from one test to the next.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        // Every test in this class runs signed in as "front1".
        run.signIn("front1", "cs1");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void memberFoundInListOpensDetailAndIsRecharged() throws Exception {
        // This reply's orderGuestTotal of 1 becomes the "全部（1）" tab checked below. Its currentTime
        // is the date later expected as dateFlag.
        run.server.answer(AppRun.path(CommonURL.CUSTOMER_CURRENT), "{\"retCode\":\"1\",\"currentTime\":\"2024-05-10 09:30:00\",\"result\":{\"orderGuestTotal\":1,"
                + "\"rzrList\":[{\"xm\":\"张三\",\"xb\":\"男\",\"mph\":\"301\",\"lxdh\":\"13800000001\"}]}}");
        // memberFeeTotal 200 is shown with two decimals as "会员费:200.00".
        run.server.answer(AppRun.path(CommonURL.VIP_MEMBER_LIST_BY_DATE), "{\"retCode\":\"1\",\"result\":{\"memberTotal\":1,"
                + "\"memberFeeTotal\":200,\"memberList\":[{\"memberId\":\"m1\",\"name\":\"李四\",\"sex\":\"女\",\"mobile\":\"13900000002\","
                + "\"memberLevelSet\":{\"levelName\":\"金卡\"}}]}}");
        // This detail sets the level's minRecharge to 100. Its single package of 500 plus a 50
        // gift is the one picked on the recharge screen.
        run.server.answer(AppRun.path(CommonURL.VIP_MEMBER_LIST), "{\"retCode\":\"1\",\"result\":{\"totalIntegral\":1200,"
                + "\"checkRoomTotal\":3,\"memberDetail\":{\"memberId\":\"m1\",\"name\":\"李四\",\"sex\":\"女\",\"mobile\":\"13900000002\","
                + "\"memberNo\":\"V0001\",\"memberStatus\":\"1\",\"integral\":950,\"rechargeAmount\":300,\"memberLevelSet\":{\"levelName\":\"金卡\",\"minRecharge\":100,"
                + "\"rechargeDetail\":[{\"recharge\":\"500\",\"giving\":\"50\"}]}},\"lastCheckDate\":\"2024-05-01\"}}");
        // The only pay type is cash-1. Whichever pay type the dialog confirms, cash-1 is the one
        // expected in sklxGuid.
        run.server.answer(AppRun.path(CommonURL.PAY_TYPE), "{\"retCode\":\"1\",\"result\":[{\"sklxguid\":\"cash-1\",\"sklxmc\":\"现金\"}]}");
        run.server.answer(AppRun.path(CommonURL.RECHARGE), "{\"retCode\":\"1\"}");

        OrderCustomerActivity screen = run.open(OrderCustomerActivity.class, null);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).toString().contains("张三"), 5000));
        assertTrue(AppRun.texts(screen).contains("全部（1）"));

        run.tap(screen.findViewById(R.id.title_tv_option));
        ListView tabs = AppRun.latestDialog().findViewById(R.id.lv_date);
        // Row 2 of the title's option list is the member view. It reloads the list from
        // VIP_MEMBER_LIST_BY_DATE.
        run.tapRow(tabs, 2);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).toString().contains("李四"), 5000));
        assertTrue(AppRun.texts(screen).contains("全部: ( 1 ) 会员费:200.00"));
        Map<String, String> listed = run.server.lastForm(AppRun.path(CommonURL.VIP_MEMBER_LIST_BY_DATE));
        // screenParam "0" is the "all" filter. dateFlag must equal the date part of the
        // currentTime in the first reply.
        assertEquals("0", listed.get("screenParam"));
        assertEquals("2024-05-10", listed.get("dateFlag"));

        // Tapping the row's content starts the detail screen. The intent is checked before it is
        // followed, so the memberId extra is proven to come from the list row.
        run.tap(screen.findViewById(R.id.rl_content));
        Intent detail = run.nextStarted(2000);
        assertEquals("m1", detail.getStringExtra("memberId"));
        Activity member = run.follow(detail);
        assertTrue(run.waitFor(() -> AppRun.texts(member).toString().contains("V0001"), 5000));
        // The detail screen asks for the member by guid, using the memberId passed in the intent.
        assertEquals("m1", run.server.lastForm(AppRun.path(CommonURL.VIP_MEMBER_LIST)).get("guid"));
        // rechargeAmount 300 is shown as "￥300.00".
        assertTrue(AppRun.texts(member).contains("￥300.00"));

        run.tap(member.findViewById(R.id.tv_vip_topup));
        Activity recharge = run.follow(run.nextStarted(2000));
        run.tap(recharge.findViewById(R.id.mem_recharge_money));
        Dialog packages = AppRun.latestDialog();
        // Row 0 is the level's only package (500, gift 50). Its txt_sure confirms the choice.
        run.tapRow(packages.findViewById(R.id.lv_date), 0);
        run.tap(packages.findViewById(R.id.txt_sure));
        // The add button raises the count to two packages. This doubles both figures to 1000 and
        // 100, the values checked on screen and in the posted form.
        run.tap(recharge.findViewById(R.id.consum_add_button));
        run.tap(recharge.findViewById(R.id.mem_recharge_type));
        // The pay-type dialog opens only once the PAY_TYPE reply has come back. The wait therefore
        // looks for a dialog other than packages that has a txt_sure button.
        assertTrue(run.waitFor(() -> AppRun.latestDialog() != null && AppRun.latestDialog() != packages
                && AppRun.latestDialog().findViewById(R.id.txt_sure) != null, 5000));
        run.tap(AppRun.latestDialog().findViewById(R.id.txt_sure));
        assertTrue(AppRun.texts(recharge).contains("充值¥1000 赠送¥100"));
        // The confirm button is enabled only now that both an amount and a pay type are set.
        assertTrue(recharge.findViewById(R.id.mem_txt_sure).isEnabled());
        run.tap(recharge.findViewById(R.id.mem_txt_sure));
        // The confirmation dialog is found by its "确定" label. No id is used for it.
        run.tap(AppRun.withText(AppRun.latestDialog().getWindow().getDecorView(), "确定"));
        // A successful recharge closes the screen, so isFinishing turns true.
        assertTrue(run.waitFor(recharge::isFinishing, 5000));
        Map<String, String> paid = run.server.lastForm(AppRun.path(CommonURL.RECHARGE));
        assertEquals("m1", paid.get("memberGuid"));
        assertEquals("cash-1", paid.get("sklxGuid"));
        assertEquals("1000", paid.get("tradeMoney"));
        // The gift goes out under the field name gavingMoney.
        assertEquals("100", paid.get("gavingMoney"));
    }

    /**
     * Recharge rules: nothing can be confirmed before an amount and a pay type are chosen, a custom amount under the
     * level's minimum is refused in place, and a recharge the server refuses shows its message and keeps the screen.
     */
    @Test
    public void customRechargeRespectsTheMinimumAndAServerRefusalKeepsTheScreen() throws Exception {
        run.server.answer(AppRun.path(CommonURL.PAY_TYPE), "{\"retCode\":\"1\",\"result\":[{\"sklxguid\":\"cash-1\",\"sklxmc\":\"现金\"}]}");
        // retCode "0" refuses the recharge. Its msg is the text expected in a toast.
        run.server.answer(AppRun.path(CommonURL.RECHARGE), "{\"retCode\":\"0\",\"msg\":\"会员卡已冻结\"}");
        // This member has no rechargeDetail, so the package list holds only the custom option at
        // row 0.
        VipMember member = JSON.parseObject("{\"memberId\":\"m1\",\"name\":\"李四\",\"memberStatus\":\"1\","
                + "\"memberLevelSet\":{\"levelName\":\"金卡\",\"minRecharge\":100}}", VipMember.class);
        Activity recharge = run.open(MemberRechargActivity.class, new Intent()
                .putExtra("mGuid", "m1").putExtra("name", "李四").putExtra("vipMember", member));
        View sure = recharge.findViewById(R.id.mem_txt_sure);
        assertFalse(sure.isEnabled());

        run.tap(recharge.findViewById(R.id.mem_recharge_money));
        Dialog packages = AppRun.latestDialog();
        run.tapRow(packages.findViewById(R.id.lv_date), 0);
        run.tap(packages.findViewById(R.id.txt_sure));
        Dialog amount = AppRun.latestDialog();
        ((EditText) amount.findViewById(R.id.du_et_update)).setText("50");
        run.tap(amount.findViewById(R.id.du_txt_sure));
        assertTrue(amount.isShowing());
        assertTrue(AppRun.texts(amount.getWindow().getDecorView()).contains("充值金额不能小于最低额度！"));
        ((EditText) amount.findViewById(R.id.du_et_update)).setText("300");
        run.tap(amount.findViewById(R.id.du_txt_sure));
        assertFalse(amount.isShowing());
        assertTrue(AppRun.texts(recharge).contains("充值¥300 赠送¥0"));
        // The amount alone is not enough: sure stays disabled until a pay type is chosen.
        assertFalse(sure.isEnabled());

        run.tap(recharge.findViewById(R.id.mem_recharge_type));
        assertTrue(run.waitFor(() -> AppRun.latestDialog() != null && AppRun.latestDialog() != amount
                && AppRun.latestDialog().findViewById(R.id.txt_sure) != null, 5000));
        run.tap(AppRun.latestDialog().findViewById(R.id.txt_sure));
        assertTrue(sure.isEnabled());
        run.tap(sure);
        run.tap(AppRun.withText(AppRun.latestDialog().getWindow().getDecorView(), "确定"));
        // The server's msg appears as the latest toast. The screen stays open because isFinishing
        // remains false.
        assertTrue(run.waitFor(() -> "会员卡已冻结".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(recharge.isFinishing());
        Map<String, String> sent = run.server.lastForm(AppRun.path(CommonURL.RECHARGE));
        assertEquals("300", sent.get("tradeMoney"));
        // The refused request still posted the custom amount and its zero gift.
        assertEquals("0", sent.get("gavingMoney"));
    }

    /**
     * Making a member: a package is picked, then the custom option is opened and left with the back key; the package
     * stays chosen, so the totals still count it when the head count changes.
     */
    @Test
    public void leavingTheCustomAmountWithBackKeepsThePickedPackage() throws Exception {
        // rechargeDetail arrives here as a JSON string nested inside the reply, so its quotes are
        // escaped twice.
        run.server.answer(AppRun.path(CommonURL.SEARCH_TYPE), "{\"retCode\":\"1\",\"result\":{\"rankList\":[{\"guid\":\"lv1\","
                + "\"levelName\":\"金卡\",\"levelFee\":100,\"minRecharge\":100,"
                + "\"rechargeDetail\":\"[{\\\"recharge\\\":\\\"500\\\",\\\"giving\\\":\\\"50\\\"}]\"}]}}");
        Activity screen = run.open(BecomeMemberActivity.class, null);
        // Waits for the screen's public rankList to fill from the SEARCH_TYPE reply. The rank
        // dialog has nothing to show until then.
        assertTrue(run.waitFor(() -> !((BecomeMemberActivity) screen).rankList.isEmpty(), 5000));

        run.tap(screen.findViewById(R.id.mem_rank));
        // Row 0 picks the only level, 金卡, whose fee is 100. The fee prints as "100.0", without two
        // decimals.
        run.tapRow(AppRun.latestDialog().findViewById(R.id.lv_date), 0);
        run.tap(screen.findViewById(R.id.mem_recharge_money));
        Dialog packages = AppRun.latestDialog();
        run.tapRow(packages.findViewById(R.id.lv_date), 0);
        run.tap(packages.findViewById(R.id.txt_sure));
        assertTrue(AppRun.texts(screen).contains("会员费¥100.0 充值¥500 赠送¥50"));

        run.tap(screen.findViewById(R.id.mem_recharge_money));
        Dialog custom = AppRun.latestDialog();
        // With one package listed, row 1 is the custom option. Confirming it opens the amount
        // dialog.
        run.tapRow(custom.findViewById(R.id.lv_date), 1);
        run.tap(custom.findViewById(R.id.txt_sure));
        Dialog amount = AppRun.latestDialog();
        assertTrue(amount.isShowing());
        amount.onBackPressed();
        // Lets the work queued by the back press run before the dialog is checked.
        run.idle();
        assertFalse(amount.isShowing());

        run.tap(screen.findViewById(R.id.consum_add_button));
        // The earlier package of 500 and 50 is still chosen, so two units give 1000 and 100. The
        // fee stays at 100.0.
        assertTrue(AppRun.texts(screen).contains("会员费¥100.0 充值¥1000 赠送¥100"));
    }

    /**
     * A new member's expiry date may be up to 50 years ahead: turning the year wheel to its last year gives that year.
     */
    @Test
    public void theLastYearOfTheExpiryWheelIsTheYearChosen() throws Exception {
        Activity screen = run.open(BecomeMemberActivity.class, null);
        // Reads today from the same synced clock the screen uses, so the expected date agrees with
        // the wheel's starting year.
        Calendar today = DateUtilFormat.currentCalendarSync();
        run.tap(screen.findViewById(R.id.mem_expiry_date));
        Dialog picker = AppRun.latestDialog();
        ((WheelView) picker.findViewById(R.id.dts_year)).setCurrentItem(50);
        run.tap(picker.findViewById(R.id.dts_txt_sure));
        // Month and day stay as today's. Calendar.MONTH counts from 0, hence the +1. For example,
        // month index 4 prints as "05" and the year prints as this year plus 50.
        String expected = String.format("%d-%02d-%02d", today.get(Calendar.YEAR) + 50, today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
        assertTrue(AppRun.texts(screen).toString(), AppRun.texts(screen).contains(expected));
    }

    /**
     * Choosing the custom package and cancelling its amount keeps the package chosen before: the quantity and the
     * recharge sent still follow that package.
     */
    @Test
    public void cancelledCustomAmountKeepsTheChosenPackage() throws Exception {
        run.server.answer(AppRun.path(CommonURL.PAY_TYPE), "{\"retCode\":\"1\",\"result\":[{\"sklxguid\":\"cash-1\",\"sklxmc\":\"现金\"}]}");
        run.server.answer(AppRun.path(CommonURL.RECHARGE), "{\"retCode\":\"1\"}");
        VipMember member = JSON.parseObject("{\"memberId\":\"m1\",\"name\":\"李四\",\"memberStatus\":\"1\","
                + "\"memberLevelSet\":{\"levelName\":\"金卡\",\"minRecharge\":100,"
                + "\"rechargeDetail\":[{\"recharge\":\"500\",\"giving\":\"50\"}]}}", VipMember.class);
        Activity recharge = run.open(MemberRechargActivity.class, new Intent()
                .putExtra("mGuid", "m1").putExtra("name", "李四").putExtra("vipMember", member));

        run.tap(recharge.findViewById(R.id.mem_recharge_money));
        Dialog packages = AppRun.latestDialog();
        // Row 0 is the package of 500 with a 50 gift. Row 1 in the second dialog is the custom
        // option.
        run.tapRow(packages.findViewById(R.id.lv_date), 0);
        run.tap(packages.findViewById(R.id.txt_sure));
        run.tap(recharge.findViewById(R.id.mem_recharge_money));
        Dialog again = AppRun.latestDialog();
        run.tapRow(again.findViewById(R.id.lv_date), 1);
        run.tap(again.findViewById(R.id.txt_sure));
        Dialog amount = AppRun.latestDialog();
        // Cancelling the custom amount must leave the earlier package chosen.
        run.tap(amount.findViewById(R.id.du_txt_cancel));
        assertFalse(amount.isShowing());

        run.tap(recharge.findViewById(R.id.consum_add_button));
        // Two units of the kept package give 1000 and 100, the same figures that are then posted.
        assertTrue(AppRun.texts(recharge).contains("充值¥1000 赠送¥100"));
        run.tap(recharge.findViewById(R.id.mem_recharge_type));
        assertTrue(run.waitFor(() -> AppRun.latestDialog() != null && AppRun.latestDialog() != amount
                && AppRun.latestDialog().findViewById(R.id.txt_sure) != null, 5000));
        run.tap(AppRun.latestDialog().findViewById(R.id.txt_sure));
        run.tap(recharge.findViewById(R.id.mem_txt_sure));
        run.tap(AppRun.withText(AppRun.latestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(run.waitFor(recharge::isFinishing, 5000));
        Map<String, String> paid = run.server.lastForm(AppRun.path(CommonURL.RECHARGE));
        assertEquals("1000", paid.get("tradeMoney"));
        assertEquals("100", paid.get("gavingMoney"));
    }

    /**
     * From the members' list the user opens the month calendar: tapping a day with members opens that day's list,
     * while a day without members does not react to a tap.
     */
    @Test
    public void calendarDayWithoutMembersOpensNothing() throws Exception {
        // Sets the server clock so the calendar opens on May 2024. The days in monthNumDetail then
        // fall in the shown month.
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
        run.server.answer(AppRun.path(CommonURL.CUSTOMER_CURRENT), "{\"retCode\":\"1\",\"result\":{\"orderGuestTotal\":0,\"rzrList\":[]}}");
        run.server.answer(AppRun.path(CommonURL.VIP_MEMBER_LIST_BY_DATE), "{\"retCode\":\"1\",\"result\":{\"memberTotal\":2,"
                + "\"memberFeeTotal\":200,\"memberList\":[{\"memberId\":\"m1\",\"name\":\"李四\",\"memberLevelSet\":{\"levelName\":\"金卡\"}}],"
                + "\"monthNumDetail\":[{\"date\":\"2024-05-06\",\"num\":2},{\"date\":\"2024-05-07\",\"num\":0}]}}");
        OrderCustomerActivity screen = run.open(OrderCustomerActivity.class, null);
        run.tap(screen.findViewById(R.id.title_tv_option));
        run.tapRow(AppRun.latestDialog().findViewById(R.id.lv_date), 2);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).toString().contains("李四"), 5000));
        run.tap(screen.findViewById(R.id.iv_date));
        Activity calendar = run.follow(run.nextStarted(2000));
        // Lays out the calendar so its day cells get sizes and positions. The raw touches below
        // depend on them.
        View days = AppRun.layOut(calendar.getWindow().getDecorView()).findViewById(R.id.widgetCalendar_calendar);

        // The day number's grandparent is the clickable cell. Tapping a day with members starts
        // the single-day list for that date.
        run.tap((View) AppRun.withText(days, "6").getParent().getParent());
        Intent day = run.nextStarted(2000);
        assertEquals(SingleDayCustomActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("2024-05-06", day.getStringExtra("dateFlag"));

        // Day 7 is hit with a real down/up pair at the centre of its cell, dispatched from the
        // root view. Any touch handling on the calendar sees it as a finger would.
        View empty = (View) AppRun.withText(days, "7").getParent().getParent();
        int[] at = new int[2];
        empty.getLocationInWindow(at);
        // The centre is the cell's position in the window plus half its width and height.
        float x = at[0] + empty.getWidth() / 2f, y = at[1] + empty.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        empty.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        empty.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // No activity starts within a second, so a day with zero members does not respond.
        assertNull(run.nextStarted(1000));
    }
}
