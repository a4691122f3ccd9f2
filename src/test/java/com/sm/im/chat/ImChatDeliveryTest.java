/*
 * Runs the app's IM client as user 2 inside Robolectric against a local ChatServer, with user 1
 * logged in over a raw nv-websocket-client socket that speaks the JSON protocol directly. setUp
 * starts the server and configures ImManager. Each test then boots ImService through startUser2,
 * logs the peer in through peerLogin, or does both, in whatever order the scenario needs. Frames
 * the peer gets collect in peerReceived, packs the service hands to its listener collect in shown,
 * and the greenDAO tables are read back through storedMessages and storedChat. The service
 * finishes its work on other threads and on the main looper, so each outcome is waited for with
 * await before it is asserted.
 */
package com.sm.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.stub.chat.ChatServer;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.sm.im.chat.entity.Chat;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MessageUser;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.greendao.ChatDao;
import com.sm.im.chat.greendao.DaoMaster;
import com.sm.im.chat.greendao.MessageDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Callable;

/**
 * The app's IM client (ImService, WsManager, the tasks and the greenDAO storage) as user "2" against the chat
 * server stand-in, with user "1" as a second client that speaks the protocol directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImChatDeliveryTest {

    /**
     * A new server is started in setUp and stopped last in tearDown, after both clients have let
     * go of it.
     */
    private ChatServer server;
    /**
     * Built inside a test, so tearDown checks it for null in case a test fails before the service
     * exists.
     */
    private ServiceController<ImService> service;
    private ActivityController<Activity> screen;
    /**
     * Stays null in tests that never call peerLogin, and tearDown skips it then.
     */
    private WebSocket peer;
    /**
     * Every text frame the peer receives, parsed into JSON, in arrival order. A blocking queue
     * lets the socket's listener thread add while the test thread polls, and lets peerLogin wait
     * for the login reply.
     */
    private final BlockingQueue<JSONObject> peerReceived = new LinkedBlockingQueue<>();
    /**
     * Copy-on-write because the service's listener adds to it while await's conditions read it on
     * the test thread.
     */
    private final List<MsgPack> shown = new CopyOnWriteArrayList<>();
    /**
     * Taken from the login reply and sent in every chat frame the peer writes.
     */
    private String peerToken;

    @Before
    public void setUp() throws Exception {
        server = new ChatServer().start();
        // ImConstant is static and outlives a test in the same JVM. Clearing the token makes the
        // wait in startUser2 see only this test's login.
        ImConstant.userId = null;
        ImConstant.token = null;
        Application app = RuntimeEnvironment.getApplication();
        // Registered before the activity is built so that the callbacks see it. The delivery test
        // expects an acknowledgement only while a screen is up.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycle());
        // the app's own settings: the session, the server address and who logs in
        ImManager.builder(app, null).initManager(app, DaoMaster.newDevSession(app, ImConstant.DB_NAME), "key",
                server.getUrl(), new LogInHelp() {
                    @Override
                    public MessageUser creatMessageUser() {
                        // Id 2 matches the intent extra and the 2|… chat ids asserted below, and
                        // csId cs1 matches the one the peer logs in with.
                        MessageUser user = new MessageUser();
                        user.setUserId("2");
                        user.setUserName("李四");
                        user.setCsId("cs1");
                        return user;
                    }
                });
        // setup() takes the activity through create, start and resume, so a screen is open for the
        // whole test; tearDown takes it back down with pause, stop and destroy.
        screen = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            // Cleared before the service is destroyed; the peer is then disconnected and the
            // server stopped after both clients are done.
            service.get().wsManager.isNeedConnect = false;
            service.destroy();
        }
        if (peer != null) {
            peer.disconnect();
        }
        screen.pause().stop().destroy();
        server.stop();
        ImConstant.token = null;
    }

    /** Starts the app's IM service for user 2 and waits until it has logged in. */
    private ImService startUser2() throws Exception {
        // The userId extra names the user the service logs in as; the not-connected test leaves it
        // out.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImService.class).putExtra("userId", "2");
        service = Robolectric.buildService(ImService.class, intent).create().startCommand(0, 1);
        service.get().registerListener(new NotifyListener() {
            @Override
            public void reciveMessage(MsgPack msgPack) {
                shown.add(msgPack);
            }
        });
        // Login counts as done only when both sides agree: the client holds a token and the server
        // lists user 2 as online.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ImConstant.token != null && server.isOnline("2");
            }
        });
        return service.get();
    }

    /** User 1 logs in over its own websocket. */
    private void peerLogin() throws Exception {
        // 5000 ms connect timeout.
        peer = new WebSocketFactory().createSocket(server.getUrl(), 5000);
        // The listener is added before connect, so no frame can arrive unseen.
        peer.addListener(new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                peerReceived.add(JSON.parseObject(text));
            }
        });
        peer.connect();
        JSONObject user = new JSONObject();
        user.put("userId", "1");
        user.put("userName", "张三");
        user.put("csId", "cs1");
        // The login frame carries a null token because none exists yet.
        peer.sendText(pack("/login", null, user).toJSONString());
        // The first frame after login is taken as the login reply. If nothing arrives within five
        // seconds, assertNotNull fails the test.
        JSONObject reply = peerReceived.poll(5, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull(reply);
        peerToken = reply.getString("token");
    }

    /**
     * Builds one wire pack: a random guid for each frame, a restUrl that picks the server's
     * handler, the sender's token, or null for login, and content that is either a JSON object or
     * a string.
     */
    private JSONObject pack(String restUrl, String token, Object content) {
        JSONObject pack = new JSONObject();
        pack.put("guid", UUID.randomUUID().toString());
        pack.put("restUrl", restUrl);
        pack.put("token", token);
        pack.put("content", content);
        return pack;
    }

    private void peerSendText(String body) {
        // /chat/2/txt sends a text message to user 2. The content is a JSON string built by
        // concatenation, so the body must not contain quotes or backslashes.
        peer.sendText(pack("/chat/2/txt", peerToken, "{\"body\":\"" + body + "\"}").toJSONString());
    }

    /**
     * Calls the condition every 50 ms for up to 20 s and idles the main looper on each round so
     * that work posted there can run. The last idle after the condition holds runs any callbacks
     * queued by the final step. For example, a condition that first holds on its third call gives
     * two idle and sleep rounds, then one last idle.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Message> storedMessages() {
        // clear() empties the session's entity cache, so rows the service wrote are read fresh
        // from the database and do not come back as stale cached objects.
        ImConstant.daoSession.clear();
        return ImConstant.daoSession.getMessageDao().queryBuilder().orderAsc(MessageDao.Properties.CreatTime).list();
    }

    private static Chat storedChat(String chatId) {
        ImConstant.daoSession.clear();
        // unique() gives null when no chat has the id, which the await conditions use to keep
        // waiting.
        return ImConstant.daoSession.getChatDao().queryBuilder().where(ChatDao.Properties.ChatId.eq(chatId)).unique();
    }

    @Test
    public void messageOfAnotherUserReachesTheOpenScreenAndTheDatabase() throws Exception {
        startUser2();
        peerLogin();

        peerSendText("你好");

        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The chat id puts the current user first: 2 then 1.
                return !shown.isEmpty() && storedMessages().size() == 1 && storedChat("2|1") != null;
            }
        });
        Message message = shown.get(0).getMessage();
        assertEquals("你好", message.getContentBody());
        assertEquals("1", message.getSender());

        Message stored = storedMessages().get(0);
        assertEquals("2|1", stored.getChatId());
        assertEquals("你好", stored.getContentBody());
        // A received message is stored as unread (0) and under its owner's id, 2.
        assertEquals(0, stored.getLocalIsRead());
        assertEquals("2", stored.getMyUserId());
        Chat chat = storedChat("2|1");
        assertEquals(1, chat.getUnReadCount());
        assertEquals("张三", chat.getChatName());
        assertEquals("1", chat.getToUserId());

        // with a screen listening, the client tells the server the push arrived
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Scans every frame the server got from clients. The acknowledgement is the one
                // with msgReply "1" and the restUrl of the pushed message.
                for (String frame : server.received()) {
                    JSONObject pack = JSON.parseObject(frame);
                    if ("1".equals(pack.getString("msgReply")) && "/chat/2/txt".equals(pack.getString("restUrl"))) {
                        return true;
                    }
                }
                return false;
            }
        });

        // a second message raises the chat's unread count
        peerSendText("在吗");
        // The same chat row must be updated in place: unread goes from 1 to 2, with two message
        // rows and still a single chat.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Chat c = storedChat("2|1");
                return c != null && c.getUnReadCount() == 2 && storedMessages().size() == 2;
            }
        });
    }

    @Test
    public void sentMessageReachesTheOtherUserAndIsMarkedSent() throws Exception {
        ImService imService = startUser2();
        peerLogin();
        ImManager imManager = ImManager.builder(RuntimeEnvironment.getApplication(), null);
        // The manager is given the running service, and sendMessage is expected to reach the
        // server through it.
        imManager.setImService(imService);
        final List<MsgPack> replies = new CopyOnWriteArrayList<>();

        // Receiver "1" with the current user 2 gives restUrl /chat/1/txt and chat id 2|1, as
        // ImProtocolTest checks.
        final Message message = ImUtil.creatTextMessage(null, "1", "晚上好", null, "李四");
        imManager.sendMessage(null, null, "张三", message, Chat.GROUP_NO, new WsCallBack() {
            @Override
            public void success(MsgPack requestMsg, MsgPack responsMsg) {
                replies.add(responsMsg);
            }

            @Override
            public void error(MsgPack requestMsg, MsgPack responsMsg, ImExceotion exception) {
            }
        });

        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !peerReceived.isEmpty();
            }
        });
        JSONObject push = peerReceived.poll();
        assertEquals("/chat/1/txt", push.getString("restUrl"));
        // The push's content is itself a JSON string that holds a Message.
        Message delivered = JSON.parseObject(push.getString("content"), Message.class);
        assertEquals("晚上好", delivered.getContentBody());
        assertEquals("2", delivered.getSender());
        assertEquals("李四", delivered.getMessageName());

        // Waits for both the success callback and the stored row's switch to STATUS_SENDSUCESS.
        // Exactly one row means the outgoing message was saved once and then updated, not saved
        // twice.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<Message> stored = storedMessages();
                return !replies.isEmpty() && stored.size() == 1
                        && Integer.valueOf(Message.STATUS_SENDSUCESS).equals(stored.get(0).getSendStatus());
            }
        });
        // A message the user sent leaves the chat's unread count at 0 and becomes its last
        // message.
        Chat chat = storedChat("2|1");
        assertEquals("张三", chat.getChatName());
        assertEquals(0, chat.getUnReadCount());
        assertEquals(message.getGuid(), chat.getLastMsgId());
    }

    @Test
    public void messageSentWhileNotConnectedFailsAndIsMarkedFailed() throws Exception {
        // the service runs, but its user id is empty, so it never connects
        service = Robolectric.buildService(ImService.class,
                new Intent(RuntimeEnvironment.getApplication(), ImService.class)).create().startCommand(0, 1);
        // Set only after the service has started, so the service still has no user to log in as,
        // while the message built below gets chat id 2|1.
        ImConstant.userId = "2";
        ImManager imManager = ImManager.builder(RuntimeEnvironment.getApplication(), null);
        imManager.setImService(service.get());
        final List<ImExceotion> errors = new CopyOnWriteArrayList<>();

        Message message = ImUtil.creatTextMessage(null, "1", "收到请回复", null, "李四");
        imManager.sendMessage(null, null, "张三", message, Chat.GROUP_NO, new WsCallBack() {
            @Override
            public void success(MsgPack requestMsg, MsgPack responsMsg) {
            }

            @Override
            public void error(MsgPack requestMsg, MsgPack responsMsg, ImExceotion exception) {
                errors.add(exception);
            }
        });

        // The failure must show up twice: in the error callback, and as STATUS_SENDFIAL on the
        // single stored row.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<Message> stored = storedMessages();
                return !errors.isEmpty() && stored.size() == 1
                        && Integer.valueOf(Message.STATUS_SENDFIAL).equals(stored.get(0).getSendStatus());
            }
        });
        assertEquals(ImExceotion.NET_ERR_CODE, errors.get(0).getErrCode());
        // Nothing reached the server, so the failure comes from the client side.
        assertTrue(server.messages().isEmpty());
    }

    @Test
    public void hotelNoticeIsKeptUnderItsPushTypeChat() throws Exception {
        startUser2();

        // The third argument comes back as the pack's push type and the fourth as the chat name,
        // as asserted below.
        server.push("sys", "2", "112", "退房提醒", "{\"body\":\"8101房退房\",\"orderGuid\":\"o1\"}");

        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A push is kept under user, sender and push type joined by |, not under a 2|1
                // style pair.
                return !shown.isEmpty() && storedChat("2|sys|112") != null && storedMessages().size() == 1;
            }
        });
        assertEquals("112", shown.get(0).getPushType());
        assertEquals("8101房退房", storedMessages().get(0).getContentBody());
        assertEquals("退房提醒", storedChat("2|sys|112").getChatName());
    }

    @Test
    public void messagesKeptWhileOfflineArriveAfterLogin() throws Exception {
        // User 2 is not online yet, so the server has to keep both messages; the wait below proves
        // they are queued before the service starts.
        peerLogin();
        peerSendText("第一条");
        peerSendText("第二条");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.offlineMessages("2").size() == 2;
            }
        });

        startUser2();

        // After login the client must fetch both queued messages, store them, count them as
        // unread, and leave the server's queue for user 2 empty.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Chat chat = storedChat("2|1");
                return storedMessages().size() == 2 && chat != null && chat.getUnReadCount() == 2
                        && server.offlineMessages("2").isEmpty();
            }
        });
        List<Message> stored = storedMessages();
        // Ordered by creation time, so the messages come out in the order the peer sent them.
        assertEquals("第一条", stored.get(0).getContentBody());
        assertEquals("第二条", stored.get(1).getContentBody());
        assertEquals("张三", storedChat("2|1").getChatName());
    }
}
