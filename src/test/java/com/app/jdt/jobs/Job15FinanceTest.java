/*
 * Drives the finance screens under Robolectric against a scripted server. Each test first queues a
 * canned JSON answer for every endpoint path it will hit, then opens or builds an activity, taps
 * views as a user would, and checks both the visible text and the form the server last received. A
 * single AppRun per test holds the fake server, the tap and wait helpers and the record of started
 * intents. It is signed in and has the server clock synced in setUp, and it is stopped in
 * tearDown. A screen that is sent back by intent gets it through its existing controller, so its
 * reload can be counted against the request total taken just before.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.finance.BookkeepingActivity;
import com.app.jdt.activity.finance.BookkeepingAddActivity;
import com.app.jdt.activity.finance.CashSkActivity;
import com.app.jdt.activity.finance.CashSummaryActivity;
import com.app.jdt.activity.finance.DailyShiftActivity;
import com.app.jdt.common.CommonURL;
import com.sm.im.chat.SyncServiceTimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Finance. The bookkeeping screen lists this month's entries with their totals; a new entry (item picked
 * from the server's list, 50 x 2, paid in cash) is saved, and the book, brought back, tells so and reloads. The cash
 * summary shows each tab's totals, and the daily shift opens a pay type's receipts. Every click is a user's tap.
 */
@RunWith(RobolectricTestRunner.class)
public class Job15FinanceTest {

    /**
     * Rebuilt for every test in setUp, so answers, received forms and started intents never carry
     * over between tests.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("front1", "cs1");
        // The synced server time sets which month the book and the cash summary ask for.
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The user's pause between taps: the screens drop a second tap within 500 ms. */
    private void pause() {
        // The condition is never true, so waitFor always runs out the full 600 ms, which leaves a
        // margin over the 500 ms window.
        run.waitFor(() -> false, 600);
    }

    /** The view that takes the tap on this text: the text itself, or the row around it. */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Walks up the parents until one has a click listener. Some ancestor must have one,
        // because the loop has no other way to stop.
        return view;
    }

    /**
     * Searches every dialog Robolectric has recorded and keeps only those still showing, so the
     * match does not depend on the message being the latest dialog.
     */
    private static boolean shownInADialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    @Test
    public void bookkeepingListsTheMonthAndAddsAnEntry() throws Exception {
        // Queues all five answers before the screen opens: the filter and list load at setup, and
        // the item types, pay types and save are used by the add screen.
        run.server.answer(AppRun.path(CommonURL.BOOK_SEARCH_FILTER), "{\"retCode\":\"1\",\"result\":[{\"code\":\"\",\"itemName\":\"不限\"},"
                + "{\"code\":\"b1\",\"itemName\":\"水电费\"}]}");
        run.server.answer(AppRun.path(CommonURL.BOOK_LIST), "{\"retCode\":\"1\",\"result\":{\"totalInAmount\":500,\"totalOutAmount\":120,"
                + "\"info\":[{\"guid\":\"k1\",\"itemName\":\"水电费\",\"bookPerson\":\"front1\",\"quantity\":1,\"price\":120,\"amount\":120,"
                + "\"bookTime\":\"2024-05-02 10:00:00\"}]}}");
        run.server.answer(AppRun.path(CommonURL.BOOK_SEARCH_FILTER_ITEM_TYPE), "{\"retCode\":\"1\",\"result\":[{\"code\":\"b1\",\"itemName\":\"水电费\"},"
                + "{\"code\":\"b2\",\"itemName\":\"办公用品\"}]}");
        run.server.answer(AppRun.path(CommonURL.PAY_TYPE), "{\"retCode\":\"1\",\"result\":[{\"sklxguid\":\"cash-1\",\"sklxmc\":\"现金\"}]}");
        run.server.answer(AppRun.path(CommonURL.BOOK_SAVE_INFO), "{\"retCode\":\"1\"}");

        ActivityController<BookkeepingActivity> books = Robolectric.buildActivity(BookkeepingActivity.class).setup();
        BookkeepingActivity screen = books.get();
        assertTrue(run.waitFor(() -> AppRun.texts(screen).toString().contains("水电费"), 5000));
        // The header nets the month: income 500 minus spending 120 gives ¥380.00. The count comes
        // from the one entry in info.
        assertTrue(AppRun.texts(screen).contains("全部（1单） 金额：¥380.00\n收入¥500.00 / 支出¥120.00"));
        // The list request carries the year and month of the synced server time, not the entry's
        // own date.
        assertEquals("2024-05", run.server.lastForm(AppRun.path(CommonURL.BOOK_LIST)).get("yearMonth"));

        // The right-hand title icon opens a dialog, and its "新增记账" row starts the add screen.
        run.tap(screen.findViewById(R.id.img_right));
        run.tap(clickable(AppRun.withText(AppRun.latestDialog(), "新增记账")));
        // follow turns the started intent into a live activity, so the add screen can be tapped in
        // the same run.
        Activity add = run.follow(run.nextStarted(2000));
        // The item picker fills from BOOK_SEARCH_FILTER_ITEM_TYPE, which is why the wait is for
        // "办公用品" to appear.
        run.tap(add.findViewById(R.id.tv_item_name));
        assertTrue(run.waitFor(() -> AppRun.withText(AppRun.latestDialog(), "办公用品") != null, 5000));
        Dialog items = AppRun.latestDialog();
        run.tap(clickable(AppRun.withText(items, "办公用品")));
        // btn_add confirms the pick, and its code "b2" is what the save later sends as bookItem.
        run.tap(items.findViewById(R.id.btn_add));
        ((EditText) add.findViewById(R.id.et_item_amount)).setText("50");
        // Each tap after typing is spaced by pause so the screen does not drop it as a double tap.
        pause();
        // The save below sends quantity 2, which shows that this tap raises the quantity from 1 to
        // 2.
        run.tap(add.findViewById(R.id.img_bf_person_add));
        pause();
        run.tap(add.findViewById(R.id.tv_item_payment));
        assertTrue(run.waitFor(() -> AppRun.withText(AppRun.latestDialog(), "现金") != null, 5000));
        // The pay type list holds one entry, so confirming with txt_sure picks "cash-1".
        run.tap(AppRun.latestDialog().findViewById(R.id.txt_sure));
        // The amount is price times quantity: 50 × 2 = ¥100.00.
        assertTrue(AppRun.texts(add).contains("¥100.00"));
        pause();
        // The title's right-hand button opens a dialog, and "保存" in that dialog sends the entry.
        run.tap(add.findViewById(R.id.title_tv_right));
        run.tap(AppRun.withText(AppRun.latestDialog(), "保存"));
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.BOOK_SAVE_INFO)).isEmpty(), 5000));
        Map<String, String> saved = run.server.lastForm(AppRun.path(CommonURL.BOOK_SAVE_INFO));
        assertEquals("b2", saved.get("bookItem"));
        // Price and amount are sent as decimal text ("50.0", "100.0"), while quantity is sent as a
        // whole number ("2").
        assertEquals("50.0", saved.get("price"));
        assertEquals("2", saved.get("quantity"));
        assertEquals("100.0", saved.get("amount"));
        assertEquals("cash-1", saved.get("sklxguid"));
        assertEquals("1", saved.get("bookType"));

        // The add screen goes back to the book, which tells what was added and loads the month again.
        Intent back = run.nextStarted(3000);
        assertEquals(BookkeepingActivity.class.getName(), back.getComponent().getClassName());
        // The count is taken before the intent is delivered, so any later growth can only come
        // from the reload.
        int listed = run.server.received(AppRun.path(CommonURL.BOOK_LIST)).size();
        // newIntent hands the intent to the book already running, as a single-top return would,
        // instead of building a second one.
        books.newIntent(back);
        assertTrue(shownInADialog("办公用品 ¥100.00\n已新增!"));
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.BOOK_LIST)).size() > listed, 5000));
    }

    /**
     * A bookkeeping entry is refused before anything is sent: with no item or amount, with no pay type, and with a
     * negative amount paid by member card.
     */
    @Test
    public void incompleteOrNegativeCardEntriesAreRefused() throws Exception {
        // Only item types and pay types are answered, because every save here is meant to stop
        // before anything reaches BOOK_SAVE_INFO.
        run.server.answer(AppRun.path(CommonURL.BOOK_SEARCH_FILTER_ITEM_TYPE), "{\"retCode\":\"1\",\"result\":[{\"code\":\"b2\",\"itemName\":\"办公用品\"}]}");
        run.server.answer(AppRun.path(CommonURL.PAY_TYPE), "{\"retCode\":\"1\",\"result\":[{\"sklxguid\":\"{BFA80142-0000-0000-5055-E69000000001}\","
                + "\"sklxmc\":\"会员卡\"}]}");
        Activity add = run.open(BookkeepingAddActivity.class, null);
        View save = add.findViewById(R.id.title_tv_right);

        pause();
        run.tap(save);
        // The first save has neither item nor amount, so the empty-or-zero check fires first.
        assertEquals("新增项不能为空、金额不能为零。", ShadowToast.getTextOfLatestToast());

        pause();
        run.tap(add.findViewById(R.id.tv_item_name));
        assertTrue(run.waitFor(() -> AppRun.withText(AppRun.latestDialog(), "办公用品") != null, 5000));
        Dialog items = AppRun.latestDialog();
        run.tap(clickable(AppRun.withText(items, "办公用品")));
        run.tap(items.findViewById(R.id.btn_add));
        ((EditText) add.findViewById(R.id.et_item_amount)).setText("-20");
        pause();
        run.tap(save);
        // With an item and a nonzero amount filled in, the next refusal is the missing pay type.
        assertEquals("支付类型不能空!", ShadowToast.getTextOfLatestToast());

        pause();
        run.tap(add.findViewById(R.id.tv_item_payment));
        assertTrue(run.waitFor(() -> AppRun.withText(AppRun.latestDialog(), "会员卡") != null, 5000));
        // Picks the only listed pay type, whose guid the screen matches to refuse amounts below
        // zero.
        run.tap(AppRun.latestDialog().findViewById(R.id.txt_sure));
        pause();
        run.tap(save);
        assertEquals("金额小于0，不能添加该支付方式！", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent a save request.
        assertTrue(run.server.received(AppRun.path(CommonURL.BOOK_SAVE_INFO)).isEmpty());
    }

    /**
     * Builds a CASH_TOTAL answer whose footer totals come from the arguments, with one user row
     * whose cashBalance equals money and whose detail list is empty.
     */
    private static String cashTotals(int persons, int sheets, int money) {
        return "{\"retCode\":\"1\",\"result\":{\"totalInfo\":{\"totalPerson\":" + persons + ",\"totalNum\":" + sheets + ",\"totalMoney\":" + money + "},"
                + "\"resultInfo\":[{\"guid\":\"u1\",\"loginId\":\"front1\",\"userName\":\"前台一\",\"cashBalance\":" + money + ",\"detaiList\":[]}]}}";
    }

    /**
     * The cash summary asks for its first tab's totals as it opens; each tab tapped asks for its own status, and
     * the checked tab (已核算) shows its totals in the bottom bar under the month selector.
     */
    @Test
    public void cashSummaryShowsEachTabsTotals() throws Exception {
        // Each tab gets distinct numbers, so the text shown can only have come from that tab's own
        // request.
        run.server.answer(AppRun.path(CommonURL.CASH_TOTAL), cashTotals(1, 2, 500));
        CashSummaryActivity screen = run.open(CashSummaryActivity.class, null);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("人数 1  交接单 2  金额 ¥500.00"), 5000));
        // The first tab's totals are requested with status "1" as the screen opens.
        assertEquals("1", run.server.lastForm(AppRun.path(CommonURL.CASH_TOTAL)).get("status"));

        // The answer is replaced before each tap, so the next request gets the next set of totals.
        run.server.answer(AppRun.path(CommonURL.CASH_TOTAL), cashTotals(2, 3, 800));
        run.tap(screen.findViewById(R.id.rb_tab_for_nuclear));
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("人数 2  交接单 3  金额 ¥800.00"), 5000));
        // The second tab asks with status "2".
        assertEquals("2", run.server.lastForm(AppRun.path(CommonURL.CASH_TOTAL)).get("status"));

        run.server.answer(AppRun.path(CommonURL.CASH_TOTAL), cashTotals(3, 4, 900));
        run.tap(screen.findViewById(R.id.rb_tab_have_nuclear));
        // tv_count must also be shown, because the checked tab shows its totals in the bottom bar.
        assertTrue(run.waitFor(() -> screen.findViewById(R.id.tv_count).isShown()
                && AppRun.texts(screen).contains("人数 3  交接单 4  金额 ¥900.00"), 5000));
        Map<String, String> asked = run.server.lastForm(AppRun.path(CommonURL.CASH_TOTAL));
        assertEquals("3", asked.get("status"));
        // The checked tab's request also carries the month of the synced server time.
        assertEquals("2024-05", asked.get("yearMonth"));
        // tv_top_sort hides on the checked tab, where the month selector takes its place.
        assertFalse(screen.findViewById(R.id.tv_top_sort).isShown());
        assertTrue(AppRun.texts(screen).contains("2024-05"));
    }

    /**
     * The daily shift lists the day's receipts by pay type; the cash row opens that type's receipts (the
     * unverified ones first, the verified ones on the other tab).
     */
    @Test
    public void aPayTypeRowOpensItsReceipts() throws Exception {
        // One pay type with one unverified receipt of 200 and one verified receipt of 50. The
        // type's totalNum of 2 is what the list shows.
        run.server.answer(AppRun.path(CommonURL.DAILY_SHIFT), "{\"retCode\":\"1\",\"result\":{\"allEmployeeNum\":1,\"checkNum\":0,"
                + "\"employeeList\":[{\"loginId\":\"front1\",\"userName\":\"前台一\",\"isCheck\":1,\"verify\":0}],"
                + "\"pay\":{\"totalAmount\":250,\"totalNum\":2,\"payTypeList\":[{\"guid\":\"p1\",\"typeName\":\"现金\",\"totalAmount\":250,\"totalNum\":2,"
                + "\"pettyCash\":0,\"verify\":0,\"unVerifyList\":[{\"guid\":\"s1\",\"xm\":\"张三\",\"sklx\":\"现金\",\"sklxguid\":\"cash-1\",\"skje\":200,"
                + "\"paymentSource\":1}],\"verifyList\":[{\"guid\":\"s2\",\"xm\":\"李四\",\"sklx\":\"现金\",\"sklxguid\":\"cash-1\",\"skje\":50,\"paymentSource\":2}]}]}}}");
        DailyShiftActivity shift = run.open(DailyShiftActivity.class, null);
        // "(2)" is the receipt count from totalNum, and it shows only once the answer has been
        // drawn.
        assertTrue(run.waitFor(() -> AppRun.texts(shift).contains("(2)"), 5000));
        // The daily shift asks for the day of the synced server time.
        assertEquals("2024-05-10", run.server.lastForm(AppRun.path(CommonURL.DAILY_SHIFT)).get("date"));

        // Tapping layout_sk switches to the receipts by pay type, and the "现金" row becomes
        // tappable.
        run.tap(shift.findViewById(R.id.layout_sk));
        run.tap(clickable(AppRun.withText(shift.getWindow().getDecorView(), "现金")));
        Intent opened = run.nextStarted(2000);
        assertEquals(CashSkActivity.class.getName(), opened.getComponent().getClassName());
        Activity receipts = run.follow(opened);
        // The receipts header joins the day and the pay type name. The unverified tab opens first,
        // so only the 200 receipt is listed.
        assertTrue(AppRun.texts(receipts).containsAll(java.util.Arrays.asList("2024-05-10  现金", "¥200.0")));
        assertFalse(AppRun.texts(receipts).contains("¥50.0"));

        // radio_yihe switches to the verified list, which swaps 200 for 50.
        run.tap(receipts.findViewById(R.id.radio_yihe));
        assertTrue(AppRun.texts(receipts).contains("¥50.0"));
        assertFalse(AppRun.texts(receipts).contains("¥200.0"));
    }
}
