/*
 * Opens the search menu, follows its history button into the search screen and drives the search
 * box with enter key events. The filter endpoint is stubbed with an empty list before anything
 * opens, so any request is recorded. The test first checks that an empty query sends nothing, then
 * checks the type and words in the recorded form.
 */
package com.app.jdt.activity.searchorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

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
 * Order search: an empty query is refused on the screen and nothing goes to the server; the history
 * search sends its own search type.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchOrderActivityTest {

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
    public void emptyQueryIsRefusedAndHistorySearchSendsType2() throws Exception {
        String filter = AppRun.path(CommonURL.TODAY_ORDER_FILTER);
        run.server.answer(filter, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"list\":[]}}");
        SearchOrderMenuActivity menu = run.open(SearchOrderMenuActivity.class, new Intent());
        // The right title button starts the history search with searchType in its intent, and
        // follow opens that intent as the next screen.
        menu.findViewById(R.id.title_btn_right).performClick();
        Intent history = run.nextStarted(2000);
        assertEquals("2", history.getStringExtra("searchType"));
        SearchOrderActivity search = (SearchOrderActivity) run.follow(history);

        EditText words = search.findViewById(R.id.et_title_search);
        // Enter arrives as a key-up event on the box; with the box empty, the screen answers with
        // a toast instead of a request.
        words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("查询条件不能为空！", ShadowToast.getTextOfLatestToast());
        // A wait whose condition never holds serves as a 300 ms pause, so a request sent despite
        // the empty text would have time to reach the stub.
        run.waitFor(() -> false, 300);
        assertTrue(run.server.received(filter).isEmpty());

        words.setText("8102");
        words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The request carries the searchType taken from the intent, and filter carries the typed
        // words.
        assertTrue(run.waitFor(() -> run.server.lastForm(filter) != null, 5000));
        assertEquals("2", run.server.lastForm(filter).get("searchType"));
        assertEquals("8102", run.server.lastForm(filter).get("filter"));
    }
}
