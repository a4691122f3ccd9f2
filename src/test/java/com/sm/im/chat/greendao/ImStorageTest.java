/*
 * Drives ChatDaoManager and MdaoManager directly against the greenDAO session opened in setUp,
 * with no service or socket. Each manager call finishes asynchronously and reports through a
 * BaseDaoListener. record turns each report into one entry of results, and waitFor idles the main
 * looper until that many entries exist, so each call is done before the next starts. The tables
 * are then read back after clearing the session cache.
 */
package com.sm.im.chat.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sm.im.chat.ImConstant;
import com.sm.im.chat.ImUtil;
import com.sm.im.chat.entity.Chat;
import com.sm.im.chat.entity.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Storage rules of the chat list and the messages: one row a chat and a message guid, unread counts that
 * add up, and the current user's chats only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImStorageTest {

    /**
     * One entry per listener call, in call order: the first success parameter, "" if there is
     * none, or "error " followed by the throwable.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        ImConstant.userId = "2";
        ImConstant.daoSession = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), ImConstant.DB_NAME);
    }

    /** Runs the RxJava work (io thread, then the main looper) until the listener has been called. */
    private void waitFor(int count) throws InterruptedException {
        // Stops after 10 s at most; the final size check then fails the test if a call never
        // reported.
        long end = System.currentTimeMillis() + 10000;
        while (results.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(count, results.size());
    }

    private BaseDaoListener<Object> record() {
        return new BaseDaoListener<Object>() {
            @Override
            public void successListener(String... params) {
                results.add(params.length > 0 ? params[0] : "");
            }

            @Override
            public void errorListener(Throwable throwable) {
                results.add("error " + throwable);
            }
        };
    }

    /**
     * A /chat message from sender to user 2, with a new guid, the current time and the body set
     * through updateMessageText.
     */
    private static Message incoming(String sender, String body) {
        Message message = new Message();
        message.setGuid(ImUtil.getGuid());
        message.setSender(sender);
        message.setReceiver("2");
        message.setMsgType("/chat");
        message.setCreatTime(ImUtil.getCurrentTime());
        ImUtil.updateMessageText(message, body);
        return message;
    }

    @Test
    public void receivedChatsAddUpUnreadAndCountOnlyTheCurrentUser() throws Exception {
        ChatDaoManager chats = ChatDaoManager.builder();
        Message first = incoming("1", "a");
        // The second argument adds to the chat's unread count: 1 here and 2 on the next save make
        // the 3 asserted below.
        chats.reciveChatSave(ImUtil.creatChat(null, null, "张三", first, Chat.GROUP_NO), 1, record());
        waitFor(1);
        chats.reciveChatSave(ImUtil.creatChat(null, null, null, incoming("1", "b"), Chat.GROUP_NO), 2, record());
        waitFor(2);
        // A different sender opens a second chat, 2|3, with 4 unread.
        chats.reciveChatSave(ImUtil.creatChat(null, null, "王五", incoming("3", "c"), Chat.GROUP_NO), 4, record());
        waitFor(3);
        // With the current user switched to 7, this chat belongs to user 7, and its 5 must stay
        // out of user 2's total.
        ImConstant.userId = "7";
        chats.reciveChatSave(ImUtil.creatChat(null, null, "赵六", incoming("7", "d"), Chat.GROUP_NO), 5, record());
        waitFor(4);
        ImConstant.userId = "2";

        List<Chat> stored = ImConstant.daoSession.getChatDao().queryBuilder()
                .where(ChatDao.Properties.ChatId.eq("2|1")).list();
        // Two saves for 2|1 still leave one row.
        assertEquals(1, stored.size());
        assertEquals(3, stored.get(0).getUnReadCount());
        // a later message without a name keeps the stored one
        assertEquals("张三", stored.get(0).getChatName());

        chats.countUnRead(record());
        waitFor(5);
        // The total for user 2 is 3 + 4 = 7; user 7's 5 is not counted.
        assertEquals("7", results.get(4));

        final List<Object> found = new ArrayList<>();
        // An unknown chat id must yield the shared ChatDaoManager.emptyChat, not null; the empty
        // entry added to results only lets waitFor count the call.
        chats.loadChat("2|5", new BaseDaoListener<Chat>() {
            @Override
            public void queryUnique(Chat data) {
                found.add(data);
                results.add("");
            }
        });
        waitFor(6);
        assertSame(ChatDaoManager.emptyChat, found.get(0));
    }

    @Test
    public void messagesAreKeptOnceAGuid() throws Exception {
        MdaoManager messages = MdaoManager.builder();
        Message message = incoming("1", "你好");
        message.setSendStatus(Message.STATUS_SENDING);
        messages.saveMessage(message, record());
        waitFor(1);

        // Same guid with a new status: expected to update the first row, not add a second.
        Message again = incoming("1", "你好");
        again.setGuid(message.getGuid());
        again.setSendStatus(Message.STATUS_SENDSUCESS);
        messages.saveMessage(again, record());
        waitFor(2);

        Message other = incoming("1", "再见");
        Message copy = incoming("1", "你好");
        copy.setGuid(message.getGuid());
        // A list holding a duplicate guid and one new message must add only the new one.
        messages.saveMessageList(Arrays.asList(copy, other), record());
        waitFor(3);

        ImConstant.daoSession.clear();
        List<Message> stored = ImConstant.daoSession.getMessageDao().queryBuilder()
                .orderAsc(MessageDao.Properties.Id).list();
        assertEquals(2, stored.size());
        assertEquals(message.getGuid(), stored.get(0).getGuid());
        assertEquals("再见", stored.get(1).getContentBody());

        // Marks every message of chat 2|1 as read, so both stored rows then count as read.
        messages.updateUnReadForChatId("2|1", record());
        waitFor(4);
        ImConstant.daoSession.clear();
        assertEquals(2, ImConstant.daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.LocalIsRead.eq(Message.LOCAL_ISREAD)).count());
    }
}
