package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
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
 * Job 15: finance. The bookkeeping screen lists this month's entries with their totals; a new entry (item picked
 * from the server's list, 50 x 2, paid in cash) is saved, and the book, brought back, tells so and reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class Job15FinanceTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("front1", "cs1");
        SyncServiceTimeUtils.syncServiceTime("2024-05-10 09:30:00");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The user's pause between taps: the screens drop a second tap within 500 ms. */
    private void pause() {
        run.waitFor(() -> false, 600);
    }

    private static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View shown(Dialog dialog, String text) {
        return dialog == null ? null : AppRun.withText(dialog.getWindow().getDecorView(), text);
    }

    private static boolean shownInADialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    @Test
    public void bookkeepingListsTheMonthAndAddsAnEntry() throws Exception {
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
        assertTrue(AppRun.texts(screen).contains("全部（1单） 金额：¥380.00\n收入¥500.00 / 支出¥120.00"));
        assertEquals("2024-05", run.server.lastForm(AppRun.path(CommonURL.BOOK_LIST)).get("yearMonth"));

        screen.findViewById(R.id.img_right).performClick();
        run.idle();
        tap(shown(AppRun.latestDialog(), "新增记账"));
        Activity add = run.follow(run.nextStarted(2000));
        add.findViewById(R.id.tv_item_name).performClick();
        assertTrue(run.waitFor(() -> shown(AppRun.latestDialog(), "办公用品") != null, 5000));
        Dialog items = AppRun.latestDialog();
        tap(shown(items, "办公用品"));
        items.findViewById(R.id.btn_add).performClick();
        ((EditText) add.findViewById(R.id.et_item_amount)).setText("50");
        pause();
        add.findViewById(R.id.img_bf_person_add).performClick();
        pause();
        add.findViewById(R.id.tv_item_payment).performClick();
        assertTrue(run.waitFor(() -> shown(AppRun.latestDialog(), "现金") != null, 5000));
        AppRun.latestDialog().findViewById(R.id.txt_sure).performClick();
        assertTrue(AppRun.texts(add).contains("¥100.00"));
        pause();
        add.findViewById(R.id.title_tv_right).performClick();
        run.idle();
        shown(AppRun.latestDialog(), "保存").performClick();
        assertTrue(run.waitFor(() -> !run.server.received(AppRun.path(CommonURL.BOOK_SAVE_INFO)).isEmpty(), 5000));
        Map<String, String> saved = run.server.lastForm(AppRun.path(CommonURL.BOOK_SAVE_INFO));
        assertEquals("b2", saved.get("bookItem"));
        assertEquals("50.0", saved.get("price"));
        assertEquals("2", saved.get("quantity"));
        assertEquals("100.0", saved.get("amount"));
        assertEquals("cash-1", saved.get("sklxguid"));
        assertEquals("1", saved.get("bookType"));

        // The add screen goes back to the book, which tells what was added and loads the month again.
        Intent back = run.nextStarted(3000);
        assertEquals(BookkeepingActivity.class.getName(), back.getComponent().getClassName());
        int listed = run.server.received(AppRun.path(CommonURL.BOOK_LIST)).size();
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
        run.server.answer(AppRun.path(CommonURL.BOOK_SEARCH_FILTER_ITEM_TYPE), "{\"retCode\":\"1\",\"result\":[{\"code\":\"b2\",\"itemName\":\"办公用品\"}]}");
        run.server.answer(AppRun.path(CommonURL.PAY_TYPE), "{\"retCode\":\"1\",\"result\":[{\"sklxguid\":\"{BFA80142-0000-0000-5055-E69000000001}\","
                + "\"sklxmc\":\"会员卡\"}]}");
        Activity add = run.open(BookkeepingAddActivity.class, null);
        View save = add.findViewById(R.id.title_tv_right);

        pause();
        save.performClick();
        assertEquals("新增项不能为空、金额不能为零。", ShadowToast.getTextOfLatestToast());

        pause();
        add.findViewById(R.id.tv_item_name).performClick();
        assertTrue(run.waitFor(() -> shown(AppRun.latestDialog(), "办公用品") != null, 5000));
        Dialog items = AppRun.latestDialog();
        tap(shown(items, "办公用品"));
        items.findViewById(R.id.btn_add).performClick();
        ((EditText) add.findViewById(R.id.et_item_amount)).setText("-20");
        pause();
        save.performClick();
        assertEquals("支付类型不能空!", ShadowToast.getTextOfLatestToast());

        pause();
        add.findViewById(R.id.tv_item_payment).performClick();
        assertTrue(run.waitFor(() -> shown(AppRun.latestDialog(), "会员卡") != null, 5000));
        AppRun.latestDialog().findViewById(R.id.txt_sure).performClick();
        pause();
        save.performClick();
        assertEquals("金额小于0，不能添加该支付方式！", ShadowToast.getTextOfLatestToast());
        assertTrue(run.server.received(AppRun.path(CommonURL.BOOK_SAVE_INFO)).isEmpty());
    }
}
