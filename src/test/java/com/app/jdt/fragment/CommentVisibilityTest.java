/*
 * Starts CommentManageActivity against a HotelServer stub, takes its first fragment and toggles
 * one comment through onItemClick with code 2. Each toggle posts the comment's guid and flipped
 * visable flag to /hotelCommentVisible. The stub first has no answer for that path and is later
 * told to answer retCode 1. The helper polls the stub's request count and the comment's flag
 * together, because the request and its result arrive asynchronously.
 */
package com.app.jdt.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.jdt.activity.comment.CommentManageActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.entity.MemberHouseComment;
import com.app.jdt.stub.HotelServer;
import com.app.jdt.util.JdtConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * Guest comments: hiding or showing a comment sends the flipped flag for that comment, and the
 * row takes the new flag only once the server has accepted it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommentVisibilityTest {

    private HotelServer server;
    private CommentManageFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = new HotelServer().start();
        CommonURL.initUrls("http://127.0.0.1:" + server.getPort());
        HotelUser user = new HotelUser();
        user.setCsId("1");
        user.setUserId(7);
        JdtConstant.hotelUser = user;
        // The app also reads a context from JdtConstant, so it is set to the application before
        // the activity starts.
        JdtConstant.context = RuntimeEnvironment.getApplication();
        CommentManageActivity activity = Robolectric.buildActivity(CommentManageActivity.class).setup().get();
        // The comment fragment is the first one in the activity's fragment manager.
        fragment = (CommentManageFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Toggles the row and waits until the server has its request and the row shows the flag it should then have. */
    private Map<String, String> toggle(MemberHouseComment comment, int sentBefore, int flagAfter) throws InterruptedException {
        // Code 2 is the row action that flips the comment's visibility.
        fragment.onItemClick(2, comment);
        // Waits up to 200 rounds of 50 ms until more than sentBefore requests have arrived and the
        // flag equals flagAfter.
        for (int i = 0; i < 200 && (server.received("/hotelCommentVisible").size() <= sentBefore
                || comment.getVisable() != flagAfter); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An extra pause and idle let any late update land, so a flag that changed after the wait
        // still shows in the assertions.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        return server.lastForm("/hotelCommentVisible");
    }

    @Test
    public void toggleSendsTheFlippedFlagAndKeepsItOnlyAfterSuccess() throws Exception {
        MemberHouseComment comment = new MemberHouseComment();
        comment.setGuid("c1");
        comment.setVisable(0);

        // refused: the row keeps its flag
        Map<String, String> form = toggle(comment, 0, 0);
        // With no answer set for the path, the call is treated as refused: the form carries the
        // flipped "1" while the comment keeps 0.
        assertEquals("c1", form.get("guid"));
        assertEquals("1", form.get("visable"));
        assertEquals(0, comment.getVisable());

        // From here on the stub answers success.
        server.answer("/hotelCommentVisible", "{\"retCode\":\"1\",\"msg\":\"\"}");
        // Second request: the flag goes from 0 to 1 and is kept.
        toggle(comment, 1, 1);
        assertEquals(1, comment.getVisable());

        // Third request flips it back: "0" is sent and kept.
        form = toggle(comment, 2, 0);
        assertEquals("0", form.get("visable"));
        assertEquals(0, comment.getVisable());
    }
}
