/*
 * Launches CommentReplyActivity through Robolectric with isReplyOrSave set to true, types only
 * spaces into the note field and taps the title bar's right button. It then checks the latest
 * toast, that the screen is not finishing and that no result intent was set.
 */
package com.app.jdt.activity.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.app.jdt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A reply of blanks only is not sent back to the comment screen. */
@RunWith(RobolectricTestRunner.class)
public class BlankReplyTest {

    @Test
    public void aBlankReplyIsRefused() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before findViewById.
        CommentReplyActivity reply = Robolectric.buildActivity(CommentReplyActivity.class,
                new Intent().putExtra("isReplyOrSave", true)).setup().get();
        ((EditText) reply.findViewById(R.id.tv_note)).setText("   ");
        reply.findViewById(R.id.title_tv_right).performClick();
        // Idling the main looper runs whatever the click posted, so a toast or a finish() would
        // already have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("回复信息不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());
        assertNull(shadowOf(reply).getResultIntent());
    }
}
