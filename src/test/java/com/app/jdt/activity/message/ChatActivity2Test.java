/*
 * Runs a real websocket exchange between an ImService built by Robolectric and a ChatServer, with
 * a second WebSocket acting as user 1. setUp puts user 2 into JdtConstant and clears
 * ImConstant.token. The test starts the service from the intent that loginIm queued, waits for a
 * token, opens ChatActivity2, logs the peer in and sends user 2 a text. It then checks chatTypes,
 * the drawn row and the greenDAO store, sends a reply from the screen and waits for the peer to
 * get it and for the row to be marked sent. Replies come in on socket threads, so await polls each
 * step with a 20 second limit.
 */
package com.app.jdt.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.chat.notifyimp.LogOutNotifyImp;
import com.app.jdt.entity.ChatType;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.main.BaseApplication;
import com.app.jdt.stub.chat.ChatServer;
import com.app.jdt.util.JdtConstant;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.sm.im.chat.ImConstant;
import com.sm.im.chat.ImService;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MessageUser;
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

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * The chat screen of user 2 (started the way the app starts it: logged-in hotel user, BaseApplication.loginIm,
 * ChatHelp's extras) shows the message user 1 sends through the chat server stand-in, and the message is
 * stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivity2Test {

    /**
     * tearDown closes each of these pieces; the null checks cover a test that fails before a piece
     * was set.
     */
    private ChatServer server;
    private ServiceController<ImService> service;
    private ActivityController<ChatActivity2> screen;
    private WebSocket peer;

    @Before
    public void setUp() throws Exception {
        server = new ChatServer().start();
        HotelUser user = new HotelUser();
        user.setUserId(2);
        user.setCsId("cs1");
        user.setName("李四");
        user.setMessageService(server.getUrl());
        JdtConstant.hotelUser = user;
        // token is static, so clearing it lets the wait below see only the token this run's login
        // brings.
        ImConstant.token = null;
    }

    @After
    public void tearDown() {
        if (screen != null) screen.pause().stop().destroy();
        if (service != null) {
            service.get().wsManager.isNeedConnect = false;
            service.destroy();
        }
        if (peer != null) peer.disconnect();
        server.stop();
        JdtConstant.hotelUser = null;
    }

    /**
     * Calls the condition again and again, idling the main looper between calls so posted UI work
     * and callbacks can run, and throws AssertionError once 20 seconds have passed. The last idle
     * after success runs anything posted in the meantime.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            // The 50 ms pause gives the socket threads time to work between polls.
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageOfAnotherUserShowsOnTheOpenChatScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric only records the service start that loginIm asks for, so the queued intent
        // is read and the service is built and started by hand.
        BaseApplication.loginIm("2", null, new LogOutNotifyImp());
        Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(ImService.class, started).create().startCommand(0, 1);
        // Registers this service's binder, so when the screen binds to ImService it gets this very
        // instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ImService.class),
                service.get().onBind(started));
        // The token is set once the service's login to the chat server has been answered.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ImConstant.token != null;
            }
        });

        MessageUser peerUser = new MessageUser();
        // User 1's id is made from user 2's id by replacing every "2" with "1", so all other
        // characters stay the same.
        peerUser.setUserId(ImConstant.userId.replace("2", "1"));
        peerUser.setUserName("张三");
        // chatId joins the own id and the peer's id with "|"; the stored message is looked up
        // below by the same key.
        screen = Robolectric.buildActivity(ChatActivity2.class, new Intent(app, ChatActivity2.class)
                .putExtra("userBean", peerUser)
                .putExtra("chatId", ImConstant.userId + "|" + peerUser.getUserId())).setup();

        peer = new WebSocketFactory().createSocket(server.getUrl(), 5000);
        // A CopyOnWriteArrayList is used because frames are added on the socket's thread while
        // await reads them on the test thread.
        final List<String> peerFrames = new java.util.concurrent.CopyOnWriteArrayList<>();
        peer.addListener(new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                peerFrames.add(text);
            }
        });
        peer.connect();
        JSONObject login = new JSONObject();
        login.put("guid", UUID.randomUUID().toString());
        login.put("restUrl", "/login");
        JSONObject content = new JSONObject();
        content.put("userId", peerUser.getUserId());
        content.put("userName", "张三");
        login.put("content", content);
        // The peer logs in with a /login frame, and the first frame it gets back holds the token
        // needed to send.
        peer.sendText(login.toJSONString());
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !peerFrames.isEmpty();
            }
        });
        JSONObject send = new JSONObject();
        send.put("guid", UUID.randomUUID().toString());
        // restUrl sends the text to user 2's id, and content is itself a JSON string with a body
        // field.
        send.put("restUrl", "/chat/" + ImConstant.userId + "/txt");
        send.put("token", JSON.parseObject(peerFrames.get(0)).getString("token"));
        send.put("content", "{\"body\":\"晚上一起吃饭\"}");
        peer.sendText(send.toJSONString());

        final ChatActivity2 activity = screen.get();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (ChatType type : activity.chatTypes) {
                    if ("晚上一起吃饭".equals(type.getMessage())) return true;
                }
                return false;
            }
        });
        // Measuring and laying out the RecyclerView at 720 by 1280 makes it bind rows into child
        // views, which the loop then searches for tv_message.
        RecyclerView list = activity.prrvList.getRefreshView();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        boolean shown = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_message);
            shown |= text != null && "晚上一起吃饭".equals(text.getText().toString());
        }
        assertTrue(shown);
        // clear() empties the session's identity cache, so the query reads rows from the database
        // and does not return objects already in memory.
        ImConstant.daoSession.clear();
        List<Message> stored = ImConstant.daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.ChatId.eq(ImConstant.userId + "|" + peerUser.getUserId())).list();
        // Exactly one row is stored for this chat: the incoming message.
        assertEquals(1, stored.size());

        // the answer typed on the screen reaches user 1 and is marked sent
        activity.ekBar.getEtChat().setText("好的");
        activity.ekBar.getBtnSend().performClick();
        // Waits for any frame the peer received whose content contains the reply text.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String frame : peerFrames) {
                    JSONObject pack = JSON.parseObject(frame);
                    if (pack.getString("content") != null && pack.getString("content").contains("好的")) return true;
                }
                return false;
            }
        });
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ChatType last = activity.chatTypes.get(activity.chatTypes.size() - 1);
                // Passes only when the last row is the reply and its sendStatus has reached 2.
                return "好的".equals(last.getMessage()) && last.getSendStatus() == 2;
            }
        });
    }
}
