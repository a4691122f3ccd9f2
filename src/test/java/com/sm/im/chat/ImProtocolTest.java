/*
 * Checks, without a server or socket, the pure rules in ImUtil, Message and MsgPack: which handler
 * type, push type or group id a rest url yields, how chat ids are composed, and which JSON a
 * MsgPack produces going out and accepts coming in. setUp fixes ImConstant.userId to "2" because
 * chat ids and outgoing messages are built relative to the current user.
 */
package com.sm.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MsgPack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The protocol rules the client rests on: which handler a rest url goes to, how chats are keyed, and
 * what a MsgPack carries over the wire.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImProtocolTest {

    @Before
    public void setUp() {
        ImConstant.userId = "2";
    }

    @Test
    public void restUrlsMapToTheirMessageTypes() {
        // The handler type is the url's leading segment, and /push/logout is kept whole. A url
        // whose last segment is not a known kind, such as doc, maps to an empty string.
        assertEquals("/chat", ImUtil.getMsgTypeForRestUrl("/chat/1/txt"));
        assertEquals("/zchat", ImUtil.getMsgTypeForRestUrl("/zchat/g1/mp3"));
        assertEquals("/push", ImUtil.getMsgTypeForRestUrl("/push/a/b/12/txt"));
        assertEquals("/push/logout", ImUtil.getMsgTypeForRestUrl("/push/logout"));
        assertEquals("/getofflinemsg", ImUtil.getMsgTypeForRestUrl("/getofflinemsg/0/20"));
        assertEquals("/history", ImUtil.getMsgTypeForRestUrl("/history/1/20"));
        assertEquals("", ImUtil.getMsgTypeForRestUrl("/chat/1/doc"));
        // The push type is the segment just before the last one, at whatever depth it sits.
        assertEquals("112", ImUtil.getPushType("/push/a/b/112/txt"));
        assertEquals("111", ImUtil.getPushType("/push/a/111/img"));
        assertEquals("g1", ImUtil.getGroupIdForRestUrl("/group/logout/g1"));
    }

    @Test
    public void chatIdsPutTheCurrentUserFirst() {
        // The order of the arguments does not matter: the current user 2 always comes first. A
        // pair without the current user gives "".
        assertEquals("2|1", ImUtil.getChatId("1", "2"));
        assertEquals("2|1", ImUtil.getChatId("2", "1"));
        assertEquals("", ImUtil.getChatId("3", "4"));
        assertEquals("1", ImUtil.getToUserId("2|1"));

        Message push = new Message();
        push.setSender("9");
        push.setReceiver("2");
        push.setMsgType("/push");
        push.setRestUrl("/push/a/111/txt");
        // A push chat id joins receiver, sender and the push type from the rest url: 2, 9, 111.
        assertEquals("2|9|111", push.getChatId());

        Message group = new Message();
        group.setMsgType("/zchat");
        group.setGzz("g1");
        // Group chats are keyed by the group id alone.
        assertEquals("g1", group.getChatId());
    }

    @Test
    public void outgoingTextMessageIsAddressedToTheReceiver() {
        Message message = ImUtil.creatTextMessage(null, "1", "你好", "logo", "李四");
        assertEquals("/chat/1/txt", message.getRestUrl());
        assertEquals("2|1", message.getChatId());
        assertEquals("你好", message.getContentBody());
        assertEquals(Integer.valueOf(Message.STATUS_SENDING), message.getSendStatus());
        // An outgoing message starts as sending and already read, so it never adds to an unread
        // count.
        assertEquals(Message.LOCAL_ISREAD, message.getLocalIsRead());
    }

    @Test
    public void packSendsOnlyTheWireFields() {
        MsgPack pack = new MsgPack();
        pack.setGuid("g");
        pack.setToken("t");
        pack.setMsgGuid("local");
        pack.setRestUrl("/chat/1/txt");
        pack.setContent("{\"body\":\"x\"}");
        // Serialized through ImRequest.toReqJson, the same text that goes onto the socket.
        JSONObject json = JSON.parseObject(new ImRequestJson(pack).text);
        assertEquals("g", json.getString("guid"));
        assertEquals("t", json.getString("token"));
        assertEquals("/chat/1/txt", json.getString("restUrl"));
        // msgGuid, message and pushType are local fields and must not appear on the wire.
        assertFalse(json.containsKey("msgGuid"));
        assertFalse(json.containsKey("message"));
        assertFalse(json.containsKey("pushType"));

        // The incoming content is an object whose own content is a JSON string. Parsing must fill
        // getMessage from it, default the status to 0 and key the chat for the current user.
        MsgPack received = JSON.parseObject("{\"guid\":\"p\",\"restUrl\":\"/chat/2/txt\",\"content\":"
                + "{\"sender\":\"1\",\"receiver\":\"2\",\"content\":\"{\\\"body\\\":\\\"hi\\\"}\"}}", MsgPack.class);
        assertEquals("hi", received.getMessage().getContentBody());
        assertEquals(Integer.valueOf(0), received.getStatus());
        assertTrue(received.getMessage().getChatId().startsWith("2|"));
    }

    /** What ImRequest puts on the socket for a pack. */
    private static class ImRequestJson {
        final String text;

        ImRequestJson(MsgPack pack) {
            ImRequest request = ImRequest.builder(null);
            request.setMsgPack(pack);
            text = request.toReqJson();
        }
    }
}
