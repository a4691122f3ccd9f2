/*
 * Robolectric tests that drive the app's messages flow against a local chat server stub, with the
 * staff signed in as hotel user 2. Each test creates an AppRun and a ChatServer, points the user's
 * message service at the server and clears ImConstant.token, then starts the chat service through
 * connect() before working the screens. The fields hold the run, the server, the service
 * controller and the colleague's socket, so tearDown can stop whatever a test got as far as
 * creating. colleagueWrites plays user 1 over a raw websocket: it signs in, then sends a text with
 * the token from the server's first reply.
 */
package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.activity.message.ChatActivity2;
import com.app.jdt.activity.message.ChatUserGroupActivity;
import com.app.jdt.activity.message.MessageContactActivity;
import com.app.jdt.activity.message.PushNoticeActivity;
import com.app.jdt.activity.notify.TuiFangActivity;
import com.app.jdt.chat.notifyimp.CommNotifyListenerImp;
import com.app.jdt.chat.notifyimp.LogOutNotifyImp;
import com.app.jdt.entity.ChatType;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.help.ChatHelp;
import com.app.jdt.main.BaseApplication;
import com.app.jdt.stub.chat.ChatServer;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.sm.im.chat.ImConstant;
import com.sm.im.chat.ImService;
import com.sm.im.chat.entity.GroupInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Messages and chat: a colleague writes while the staff is offline; when the staff's chat connection comes
 * up (as the home page starts it) the offline message is fetched and stored, the message list of the home page
 * shows the colleague's chat with the message, and tapping it opens the conversation showing the message. A notice
 * of the hotel system lands in the same list, and its row opens the notice list instead of a conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class Job26MessagesTest {

    private AppRun run;
    private ChatServer chat;
    /**
     * Built by connect(); stays null in a test that never connects, which is why tearDown checks
     * it.
     */
    private ServiceController<ImService> service;
    private WebSocket peer;

    /**
     * Each field is null-checked because a test may fail before creating it; the service is
     * stopped first, then the colleague's socket, the server and the run.
     */
    @After
    public void tearDown() {
        if (service != null) {
            // The service's isNeedConnect flag is cleared before destroy(), so the manager is not
            // flagged to connect again while the service shuts down.
            service.get().wsManager.isNeedConnect = false;
            service.destroy();
        }
        if (peer != null) peer.disconnect();
        if (chat != null) chat.stop();
        if (run != null) run.stop();
    }

    /** The staff's chat connection, as the home page starts it. */
    private void connect() {
        // loginIm only records a start request on the application. Robolectric does not run that
        // service itself, so the next two lines take the recorded intent and build the service by
        // hand.
        BaseApplication.loginIm("2", CommNotifyListenerImp.getIstance(), new LogOutNotifyImp());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // create() and then startCommand with flags 0 and start id 1, the same order a real first
        // start would use.
        service = Robolectric.buildService(ImService.class, started).create().startCommand(0, 1);
        // Registers this service's binder, so any bindService for ImService during the test
        // receives it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(run.app, ImService.class), service.get().onBind(started));
        // A token only appears once the chat login completes. Tests clear it beforehand, so a
        // token left over from an earlier test cannot pass this wait.
        assertTrue(run.waitFor(() -> ImConstant.token != null, 20000));
    }

    /** The colleague (user 1 of the hotel) signs in to the chat server and writes body to user 2. */
    private void colleagueWrites(String body) throws Exception {
        // Chat ids come from hotel user ids: "2" is the signed-in staff and "1" is the colleague.
        String me = ChatHelp.createChatIdByUser("2"), colleague = ChatHelp.createChatIdByUser("1");
        peer = new WebSocketFactory().createSocket(chat.getUrl(), 5000);
        // The listener runs on the socket's thread while the test thread reads the list, hence a
        // thread-safe list.
        final List<String> frames = new CopyOnWriteArrayList<>();
        peer.addListener(new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                frames.add(text);
            }
        });
        peer.connect();
        JSONObject login = new JSONObject();
        login.put("guid", UUID.randomUUID().toString());
        login.put("restUrl", "/login");
        // content is itself a JSON string nested inside the frame, carrying the colleague's chat
        // id, name and csId.
        login.put("content", "{\"userId\":\"" + colleague + "\",\"userName\":\"张三\",\"csId\":\"cs1\"}");
        peer.sendText(login.toJSONString());
        // Waits for the login reply. The token is read from the first frame received, so the send
        // below waits on this.
        assertTrue(run.waitFor(() -> !frames.isEmpty(), 10000));
        JSONObject send = new JSONObject();
        send.put("guid", UUID.randomUUID().toString());
        // The receiver's chat id is part of the path: /chat/<receiver>/txt.
        send.put("restUrl", "/chat/" + me + "/txt");
        send.put("token", JSON.parseObject(frames.get(0)).getString("token"));
        send.put("content", "{\"body\":\"" + body + "\"}");
        peer.sendText(send.toJSONString());
    }

    @Test
    public void anOfflineMessageShowsInTheMessageListAndItsConversation() throws Exception {
        run = new AppRun();
        chat = new ChatServer().start();
        HotelUser user = run.signIn("zhangsan", "cs1");
        user.setUserId(2);
        user.setMessageService(chat.getUrl());
        ImConstant.token = null;

        // the colleague (user 1 of the hotel) writes to user 2, who is not connected
        String me = ChatHelp.createChatIdByUser("2");
        colleagueWrites("302房客人要加床");
        // User 2 has no connection yet, so the server must keep exactly one offline message for
        // that chat id.
        assertTrue(run.waitFor(() -> chat.offlineMessages(me).size() == 1, 10000));

        // Connecting only after the message is stored makes the service fetch it as an offline
        // message rather than receive it live.
        connect();

        HeadPageActivity home = run.open(HeadPageActivity.class, null);
        // Tab index 2 is the messages tab, as the trailing comment marks.
        run.tap(((android.widget.TabWidget) home.findViewById(android.R.id.tabs)).getChildTabViewAt(2));   // 消息
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(home, "302房客人要加床"), 20000));
        View row = AppRun.withText(home.getWindow().getDecorView(), "302房客人要加床");
        while (row.getId() != R.id.ll_content) row = (View) row.getParent();
        run.tap(row);

        // Waits up to 5 seconds for the activity the row tap starts; null would mean nothing was
        // started.
        Intent open = run.nextStarted(5000);
        assertNotNull(open);
        assertEquals(ChatActivity2.class.getName(), open.getComponent().getClassName());
        // follow builds the started activity from the intent, so the conversation can then be
        // searched for the message text.
        ChatActivity2 conversation = (ChatActivity2) run.follow(open);
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(conversation, "302房客人要加床"), 10000));
    }

    @Test
    public void aNoticeInTheMessageListOpensTheNoticeList() throws Exception {
        run = new AppRun();
        chat = new ChatServer().start();
        HotelUser user = run.signIn("zhangsan", "cs1");
        user.setUserId(2);
        user.setMessageService(chat.getUrl());
        ImConstant.token = null;
        connect();
        HeadPageActivity home = run.open(HeadPageActivity.class, null);
        run.tap(((android.widget.TabWidget) home.findViewById(android.R.id.tabs)).getChildTabViewAt(2));   // 消息

        // A notice from "system" to the connected user, with the type code and title shown. Its
        // body holds the text the list shows, plus an order guid and room details under remark.
        chat.push("system", ImConstant.userId, "112", "退房提醒", "{\"body\":\"301房客人退房\",\"orderGuid\":\"o1\","
                + "\"remark\":{\"mph\":\"301\",\"louceng\":\"3\",\"huayuan\":\"A栋\",\"iscomment\":0}}");
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(home, "301房客人退房"), 20000));
        // The notice also starts an activity of its own. Draining the started-activity queue here
        // makes the nextStarted below return the intent from the row tap, not that alert.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the check-out alert the notice opened
        }
        View row = AppRun.withText(home.getWindow().getDecorView(), "301房客人退房");
        while (row.getId() != R.id.ll_content) row = (View) row.getParent();
        run.tap(row);

        Intent open = run.nextStarted(5000);
        assertEquals(PushNoticeActivity.class.getName(), open.getComponent().getClassName());
        PushNoticeActivity notices = (PushNoticeActivity) run.follow(open);
        assertTrue(run.waitFor(() -> Job20HousekeepingTest.shows(notices, "301房客人退房"), 10000));
    }

    @Test
    public void aNoticeOpensItsAlertOnceWhenTheHomePageStartsTheChatAgain() throws Exception {
        run = new AppRun();
        chat = new ChatServer().start();
        HotelUser user = run.signIn("zhangsan", "cs1");
        user.setUserId(2);
        user.setMessageService(chat.getUrl());
        ImConstant.token = null;
        connect();
        // the home page is created again and starts the chat service once more
        BaseApplication.loginIm("2", CommNotifyListenerImp.getIstance(), new LogOutNotifyImp());
        service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);

        chat.push("system", ImConstant.userId, "112", "退房提醒", "{\"orderGuid\":\"o1\",\"remark\":{\"mph\":\"301\"}}");
        // One TuiFangActivity must start within 20 seconds, and none in the following second; a
        // second start would show the notice being handled twice.
        assertNotNull(run.nextStarted(TuiFangActivity.class, 20000));
        assertNull(run.nextStarted(TuiFangActivity.class, 1000));
    }

    @Test
    public void theGroupIconOfAGroupChatAsksTheChatServerForTheGroup() throws Exception {
        run = new AppRun();
        chat = new ChatServer().start();
        HotelUser user = run.signIn("zhangsan", "cs1");
        user.setUserId(2);
        user.setMessageService(chat.getUrl());
        ImConstant.token = null;
        connect();

        // the staff opens the group chat 前台群 and taps its group icon: the group screen asks the chat server
        // for that group's information
        GroupInfo group = new GroupInfo();
        group.setGuid("g-qt1");
        group.setTitle("前台群");
        ChatActivity2 conversation = run.open(ChatActivity2.class,
                new Intent().putExtra("groupInfo", group).putExtra("chatId", "g-qt1"));
        // img_right is the group icon in the conversation's title bar.
        run.tap(conversation.findViewById(R.id.img_right));
        Intent open = run.nextStarted(ChatUserGroupActivity.class, 5000);
        assertNotNull(open);
        ChatUserGroupActivity groupScreen = (ChatUserGroupActivity) run.follow(open);
        assertTrue(Job20HousekeepingTest.shows(groupScreen, "群信息"));
        // The failure message lists every frame the server received. The check parses each frame
        // and compares its restUrl with the group-info path for g-qt1.
        assertTrue("the chat server got no group-info request: " + chat.received(), run.waitFor(() -> chat.received().stream()
                .anyMatch(frame -> "/group/groupinfo/g-qt1".equals(JSON.parseObject(frame).getString("restUrl"))), 10000));
    }

    @Test
    public void forwardingAMessageToAColleagueSendsItToTheColleague() throws Exception {
        run = new AppRun();
        chat = new ChatServer().start();
        HotelUser user = run.signIn("zhangsan", "cs1");
        user.setUserId(2);
        user.setMessageService(chat.getUrl());
        ImConstant.token = null;

        // the colleague (user 1 of the hotel) has written to user 2, so the colleague is among the contacts
        String me = ChatHelp.createChatIdByUser("2"), colleague = ChatHelp.createChatIdByUser("1");
        // Writing before connect() leaves the colleague among user 2's contacts once the chat
        // connects.
        colleagueWrites("收到");
        connect();

        // the staff forwards a message to the colleague: picks the colleague, confirms, and sends in the preview
        ChatType forwarded = new ChatType("m1", ChatType.TYPE_TEXT_LEFT);
        forwarded.setMessage("302房客人要加床");
        MessageContactActivity contacts = run.open(MessageContactActivity.class, new Intent().putExtra("forwardingChatType", forwarded));
        // The contact rows only exist once the list has loaded, so the wait must come before the
        // tap.
        assertTrue(run.waitFor(() -> contacts.findViewById(R.id.rl_content) != null, 10000));
        // findViewById returns the first rl_content found, that is, the colleague's row.
        run.tap(contacts.findViewById(R.id.rl_content));
        // tv_bottom_right confirms the choice, and the dialog's right_button then sends the
        // preview.
        run.tap(contacts.findViewById(R.id.tv_bottom_right));
        run.tap(AppRun.latestDialog().findViewById(R.id.right_button));
        // Passes only if the server relayed a message from the staff to the colleague that
        // contains the forwarded text; the failure message dumps all relayed messages.
        assertTrue("the chat server passed no forwarded message: " + chat.messages(), run.waitFor(() -> chat.messages().stream()
                .anyMatch(m -> me.equals(m.getString("sender")) && colleague.equals(m.getString("receiver"))
                        && m.getString("content").contains("302房客人要加床")), 10000));
    }
}
