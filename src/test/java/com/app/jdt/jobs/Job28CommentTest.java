/*
 * Replies to a guest comment through the stubbed comment-list and reply endpoints. The list screen
 * asks the server for comments, and its reply button opens the reply screen. The reply screen
 * finishes, and the test hands its result back to the list by hand. The test then expects a
 * confirmation dialog, a single reply request with trimmed text, and a second list request.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.comment.CommentManageActivity;
import com.app.jdt.activity.comment.CommentReplyActivity;
import com.app.jdt.common.CommonURL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Guest comments: the comment screen lists the in-house guests' comments of the hotel from the server; the
 * staff replies to one on the reply screen: the server gets the comment, the hotel and the reply, the screen tells
 * the comment was replied to and reads the list again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job28CommentTest {

    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void replyToAGuestComment() throws Exception {
        run = new AppRun();
        run.signIn("zhangsan", "cs1");
        // Both stubs chain on the same server, so the list and the reply each get a success
        // answer.
        run.server.answer(AppRun.path(CommonURL.MEMBER_HOUSE_COMMENT_LIST), "{\"retCode\":\"1\",\"result\":[{\"guid\":\"c1\","
                        + "\"content\":\"房间很干净\",\"memberUser\":{\"realname\":\"王五\"},\"house\":{\"fjhStr\":\"301\","
                        + "\"fangxing\":\"大床房\",\"louceng\":3,\"huayuan\":{\"hymc\":\"A栋\"}},\"rzrq\":\"2026-06-08\","
                        + "\"avgScore\":5,\"visable\":1,\"fwddzb\":{\"guid\":\"o1\",\"orderStatus\":\"2\"}}]}")
                .answer(AppRun.path(CommonURL.HOTEL_COMMENT_REPLY), "{\"retCode\":\"1\",\"msg\":\"\"}");

        CommentManageActivity comments = run.open(CommentManageActivity.class, null);
        // The row header joins realname, fjhStr and fangxing: 王五, 301, 大床房.
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(comments, "王五（301房 / 大床房）"), 10000));
        Map<String, String> asked = run.server.lastForm(AppRun.path(CommonURL.MEMBER_HOUSE_COMMENT_LIST));
        assertEquals("cs1", asked.get("csId"));
        // The list request must carry the sign-in csId and liveState "1".
        assertEquals("1", asked.get("liveState"));
        run.tap(Job21BreakfastTest.shown(comments.getWindow().getDecorView(), R.id.tv_reply_message));

        Intent open = run.nextStarted(3000);
        assertEquals(CommentReplyActivity.class.getName(), open.getComponent().getClassName());
        CommentReplyActivity reply = (CommentReplyActivity) run.follow(open);
        assertTrue(AppRun.texts(reply).contains("回复信息"));
        ((EditText) reply.findViewById(R.id.tv_note)).setText("  感谢您的好评，欢迎再次入住  ");
        run.tap(reply.findViewById(R.id.title_tv_right));
        assertTrue(reply.isFinishing());
        // Robolectric does not route an activity result back on its own; the reply's result intent
        // is given to the list screen here, and this delivery leads to the dialog and the second
        // list request.
        shadowOf(comments).receiveResult(open, Activity.RESULT_OK, shadowOf(reply).getResultIntent());

        assertTrue(run.waitFor(() -> Job19RoomCardTest.dialogShows("评论已回复！"), 10000));
        Map<String, String> form = run.server.lastForm(AppRun.path(CommonURL.HOTEL_COMMENT_REPLY));
        assertNotNull(form);
        assertEquals("c1", form.get("guid"));
        assertEquals("cs1", form.get("csId"));
        assertEquals("感谢您的好评，欢迎再次入住", form.get("response"));
        // Exactly one reply request, so the confirmation path does not post twice.
        assertEquals(1, run.server.received(AppRun.path(CommonURL.HOTEL_COMMENT_REPLY)).size());
        // A second list request shows the list was read again after the reply.
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.MEMBER_HOUSE_COMMENT_LIST)).size() == 2, 10000));
    }
}
