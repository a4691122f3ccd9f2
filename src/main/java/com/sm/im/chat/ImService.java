/*
 * Android service that owns one instant-messaging session over a WebSocket and the local database
 * that mirrors it. onCreate builds the DAO managers, the socket manager, two executors, a bounded
 * send queue and the listener list; onStartCommand records the user id, schedules start() and
 * swaps in listeners passed as intent extras. Outgoing requests go through addQueue into reqQueue,
 * which the SendRequestTask thread started by subSendMsgTask drains. Incoming packs reach onNotify
 * or businessRespons, which persist chats, messages, groups and users and then fan the pack out to
 * NotifyListeners. onDestroy reverses this: reconnection is disabled, the token cleared, network
 * callbacks removed, the socket closed, then the executor shut down.
 */
package com.sm.im.chat;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.sm.im.chat.entity.Chat;
import com.sm.im.chat.entity.GroupInfo;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MessageUser;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.entity.MsgType;
import com.sm.im.chat.entity.OfflineMessages;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.ChatDaoManager;
import com.sm.im.chat.greendao.GroupDaoManager;
import com.sm.im.chat.greendao.MdaoManager;
import com.sm.im.chat.greendao.UserDaoManager;
import com.sm.im.push.other.OtherPushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class ImService extends Service {

    /**
     * Capacity of reqQueue; once 1000 requests are pending, put() blocks until the sender thread
     * takes one.
     */
    private int MAX_LENTH = 1000;

    public static final String TAG = ImService.class.getName();

    /**
     * Its isNeedConnect flag gates connectFirst, and its status decides in addQueue whether a
     * request is queued or failed at once.
     */
    public WsManager wsManager;

    /**
     * Runs the connect, login and fetch tasks queued with addTask; terminatePersistentConnection
     * queues its final shutdown here, so nothing may be queued after stop().
     */
    public ImExecutorManager imExecutorManager;

    /**
     * sendText 请求队列
     */
    public BlockingQueue<ImRequest> reqQueue;

    /**
     * Separate executor used only by addQueue, so a blocking put() on a full queue stalls this
     * executor instead of the caller.
     */
    private ImExecutorManager addQueueexecutor;

    /**
     * Created in initService but not started there; subSendMsgTask starts it, or a fresh
     * replacement once it has died.
     */
    private Thread sendRequestThread;

    private TelephonyManager telephonyManager;

    private PhoneStateListener phoneStateListener;

    private BroadcastReceiver phoneConnectReceiver;

    /**
     * Set from the "logOutListener" extra of the latest start command; logoutNotify calls only
     * this one.
     */
    private NotifyListener logoutListener;

    /**
     * Kept so the next start command that carries a new "notifyListener" can remove this one from
     * notifyListenerList first.
     */
    private NotifyListener startNotifyListener;

    /**
     * Listeners fed by onNotify, businessRespons and userInfoGet; access is synchronized on the
     * list object itself.
     */
    private List<NotifyListener> notifyListenerList;

    public ChatDaoManager chatDaoManager;

    public MdaoManager mdaoManager;

    public GroupDaoManager groupDaoManager;

    public UserDaoManager userDaoManager;

    public ImService() {
    }

    /**
     * Inserts at index 0, so listeners from start intents are called before those added by
     * registerListener; null listeners, and calls made before initService, are ignored. No
     * duplicate check is made here.
     */
    private void addBackGroudListener(NotifyListener notifyListener) {
        if (this.notifyListenerList != null && notifyListener != null) {
            this.notifyListenerList.add(0, notifyListener);
        }
    }

    /**
     * Called from onCreate, so every field exists before the first onStartCommand. wsManager must
     * be built before SendRequestTask, which receives it. The foreground notification uses id 1001
     * and an empty Notification.
     */
    private void initService() {
        chatDaoManager = ChatDaoManager.builder();
        mdaoManager = MdaoManager.builder();
        groupDaoManager = GroupDaoManager.builder();
        userDaoManager = UserDaoManager.builder();
        startForeground(1001, new Notification());
        wsManager = new WsManager(this);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateChangeListener(this);
        phoneConnectReceiver = new PhoneStateReceiver(this);
        imExecutorManager = ImExecutorManager.builder();
        sendRequestThread = new SendRequestTask(wsManager, this);
        reqQueue = new ArrayBlockingQueue<>(MAX_LENTH);
        addQueueexecutor = ImExecutorManager.builder();
        notifyListenerList = new ArrayList<>();
    }

    /**
     * Watches data connection changes through the telephony listener and connectivity changes
     * through the CONNECTIVITY_ACTION broadcast; unregisterConnectivityReceiver undoes both.
     */
    private void registerConnectivityReceiver() {
        Log.d(TAG, "registerConnectivityReceiver()...");
        telephonyManager.listen(phoneStateListener,
                PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(phoneConnectReceiver, intentFilter);
    }

    /**
     * Runs on imExecutorManager from onStartCommand. isNeedConnect is set first because
     * connectFirst does nothing while it is false; any exception is only printed.
     */
    private void start() {
        Log.d(TAG, "imService 启动 start()...");
        try {
            wsManager.isNeedConnect = true;
            registerConnectivityReceiver();
            connectFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isNeedConnect is cleared before anything else so network callbacks or connect() calls
     * arriving during teardown no longer queue connect tasks. runTask() is called after
     * terminatePersistentConnection has queued its disconnect and shutdown tasks.
     */
    private void stop() {
        Log.d(TAG, "serveice销毁，执行stop()...");
        wsManager.isNeedConnect = false;
        ImConstant.token = null;
        unregisterConnectivityReceiver();
        terminatePersistentConnection();
        imExecutorManager.runTask();
        OtherPushManager.builder().destoryOtherPush();
    }

    private void submitConnectTask() {
        imExecutorManager.addTask(new ConnectTask(this));
    }

    private void unregisterConnectivityReceiver() {
        Log.d(TAG, "手机网络变化反注册...");
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        unregisterReceiver(phoneConnectReceiver);
    }

    /**
     * Throws when the queue or request is null. If the socket is not CONNECT_SUCCESS, the request
     * is not queued and its callback, if any, gets fialHandler with NET_ERR_CODE straight away.
     * Otherwise the put runs on addQueueexecutor; with 1000 requests pending, that task waits
     * there for space while the caller returns.
     */
    public void addQueue(final ImRequest imRequest) throws Exception {
        if (reqQueue == null || imRequest == null) {
            throw new Exception("请求添加到发送队列出错！队列为空或请求对象为空!");
        }
        if (wsManager.getWsStatus() == ImWsStatus.CONNECT_SUCCESS) {
            addQueueexecutor.addTask(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                reqQueue.put(imRequest);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            addQueueexecutor.runTask();
                        }
                    }
            );
            addQueueexecutor.runTask();
        } else {
            if (imRequest != null && imRequest.getCallBack() != null) {
                ImExceotion imExceotion = new ImExceotion(ImExceotion.NET_ERR_CODE);
                imRequest.getCallBack().fialHandler(imRequest, null, imExceotion, mdaoManager);
            }
        }
    }

    /**
     * Dispatches on the message type derived from the pack's rest URL; every branch writes to the
     * database, and only the GET_OFFLINEMSG branch notifies listeners. Unmatched types are
     * ignored.
     */
    public void businessRespons(final MsgPack msgPack) {
        String typeForRestUrl = ImUtil.getMsgTypeForRestUrl(msgPack.getRestUrl());
        if (TextUtils.equals(MsgType.GROUPCREAT, typeForRestUrl)) {
            final GroupInfo group = msgPack.getGroup();
            if (group != null) {
                //给群设置所属人
                group.setMyUserId(ImConstant.userId);
                groupDaoManager.saveGroup(group, new BaseDaoListener() {
                    @Override
                    public void successListener(String... params) {
                        Log.d(TAG, "新建群成功, 群Id：" + group.getGuid());
                    }
                });
            }
        } else if (TextUtils.equals(MsgType.GROUP_ADD, typeForRestUrl) ||
                TextUtils.equals(MsgType.GROUP_DELET, typeForRestUrl) ||
                TextUtils.equals(MsgType.GROUP_GROUPINFO, typeForRestUrl)) {
            final GroupInfo group = msgPack.getGroup();
            if (group != null) {
                //给群设置所属人
                group.setMyUserId(ImConstant.userId);
                groupDaoManager.updateGroup(group, new BaseDaoListener() {
                    @Override
                    public void successListener(String... params) {
                        Log.d(TAG, "添加群成员成功, 群Id：" + group.getGuid());
                    }
                });
            }
        } else if (TextUtils.equals(MsgType.GROUP_LOGOUT, typeForRestUrl)) {
            // The group id comes from the rest URL, not the pack body. The group row and the
            // chat's messages are deleted independently; the chat itself is deleted only after the
            // messages were removed, and only when loadChat found a real row rather than the
            // emptyChat value.
            final String groupId = ImUtil.getGroupIdForRestUrl(msgPack.getRestUrl());
            groupDaoManager.loadGroupById(groupId, new BaseDaoListener<GroupInfo>() {
                @Override
                public void queryUnique(GroupInfo data) {
                    super.queryUnique(data);
                    groupDaoManager.deletGroup(data, null);
                }
            });
            //关闭chat
            mdaoManager.deletMsgByChatId(groupId, new BaseDaoListener() {
                @Override
                public void successListener(String... params) {
                    chatDaoManager.loadChat(groupId, new BaseDaoListener<Chat>() {
                        @Override
                        public void queryUnique(Chat data) {
                            super.queryUnique(data);
                            if (data != ChatDaoManager.emptyChat) {
                                chatDaoManager.deletChat(data, null);
                            }
                        }
                    });
                }
            });
        } else if (TextUtils.equals(MsgType.CHAT_HISTOTRY, typeForRestUrl) ||
                TextUtils.equals(MsgType.GROUP_HISTORY, typeForRestUrl)) {
            // History is stored as received; unlike offline messages, no type, read flag, time or
            // owner is set here.
            List<Message> msgHistory = msgPack.getMsgHistory();
            if (msgHistory != null && !msgHistory.isEmpty()) {
                mdaoManager.saveMessageList(msgHistory, null);
            }
        } else if (TextUtils.equals(MsgType.GROUP_GETALL, typeForRestUrl)) {
            List<GroupInfo> groupInfoList = msgPack.getGroupInfoList();
            groupDaoManager.saveGroupList(groupInfoList, null);
        } else if (TextUtils.equals(MsgType.GET_EMPLOYEE, typeForRestUrl)) {
            final List<MessageUser> userList = msgPack.getUserList();
            // The saved list replaces the cached employees: saveUserList runs after clearEmployee
            // in both the success and the error callback, so the new list is stored even if
            // clearing fails.
            userDaoManager.clearEmployee(new BaseDaoListener<MessageUser>() {
                @Override
                public void errorListener(Throwable throwable) {
                    super.errorListener(throwable);
                    userDaoManager.saveUserList(userList, null);
                }

                @Override
                public void successListener(String... params) {
                    super.successListener(params);
                    userDaoManager.saveUserList(userList, null);
                }
            });
        } else if (TextUtils.equals(MsgType.GET_GUEST, typeForRestUrl)) {
            final List<MessageUser> userList = msgPack.getUserList();
            // Same replace-then-save sequence as the employee branch, using clearGuest.
            userDaoManager.clearGuest(new BaseDaoListener<MessageUser>() {
                @Override
                public void errorListener(Throwable throwable) {
                    super.errorListener(throwable);
                    userDaoManager.saveUserList(userList, null);
                }

                @Override
                public void successListener(String... params) {
                    super.successListener(params);
                    userDaoManager.saveUserList(userList, null);
                }
            });
        } else if (TextUtils.equals(MsgType.GET_USERINFO, typeForRestUrl)) {
            // notify is false, so user info from a direct response is only stored, with no
            // listener call.
            userInfoGet(msgPack, false);
        } else if (TextUtils.equals(MsgType.GET_OFFLINEMSG, typeForRestUrl)) {
            OfflineMessages offlineMessages = msgPack.getOfflineMessages();
            if (offlineMessages == null) return;
            final List<Message> messages = offlineMessages.getList();
            if (messages == null || messages.isEmpty()) return;
            //聊天 id--Message 列表
            Map<String, List<Message>> chatMessage = new HashMap<>();
            for (Message message : messages) {
                // Each message gets the same defaults onNotify applies to live messages: type from
                // its rest URL, unread text and voice flags, current time if missing, and the
                // current user as owner.
                message.setMsgType(ImUtil.getMsgTypeForRestUrl(message.getRestUrl()));
                message.setLocalIsRead(Message.LOCAL_UNREAD);
                message.setLocalVoiceIsRead(Message.LOCAL_UNREAD);
                if (message.getCreatTime() == null) {
                    message.setCreatTime(ImUtil.getCurrentTime());
                }
                //给message设置所属人
                message.setMyUserId(ImConstant.userId);
                List<Message> temMessageList = chatMessage.get(message.getChatId());
                if (temMessageList != null) {
                    temMessageList.add(message);
                } else {
                    temMessageList = new ArrayList<>();
                    temMessageList.add(message);
                    chatMessage.put(message.getChatId(), temMessageList);
                }
            }
            Set<String> chatIds = chatMessage.keySet();
            for (String chatId : chatIds) {
                final List<Message> saveList = chatMessage.get(chatId);
                // The last message of each group builds the Chat and the group size is the unread
                // count: three offline messages for one chat give reciveChatSave(chat from the
                // third message, 3).
                final Message message = saveList.get(saveList.size() - 1);
                Chat chat = null;
                // Group chats take their logo and name from the chat fields, others from the
                // sender's message fields.
                if (TextUtils.equals(MsgType.CHAT_GROUP, message.getMsgType())) {
                    chat = ImUtil.creatChat(null, message.getChatLogo(), message.getChatName(), message, Chat.GROUP_TES);
                } else {
                    chat = ImUtil.creatChat(null, message.getMessageLogo(), message.getMessageName(), message, Chat.GROUP_NO);
                }
                // Messages are saved only from the chat save's success callback, so a failed chat
                // save also drops that chat's messages.
                chatDaoManager.reciveChatSave(chat, saveList.size(), new BaseDaoListener() {
                    @Override
                    public void successListener(String... params) {
                        Log.d(TAG, "查找未读消息Chat，保存到数据库成功....");
                        mdaoManager.saveMessageList(saveList, new BaseDaoListener() {
                            @Override
                            public void successListener(String... params) {
                                Log.d(TAG, "查找未读消息message，保存数据库成功....");
                            }
                        });
                    }
                });
            }
            // Listeners receive the whole pack once, not once per chat, and no acknowledgement is
            // sent for offline messages.
            synchronized (notifyListenerList) {
                if (notifyListenerList != null && !notifyListenerList.isEmpty()) {
                    for (NotifyListener listener : notifyListenerList) {
                        listener.onNotify(msgPack);
                    }
                }
            }
        }
    }

    /**
     * Drops every listener, background ones included, and starts a new empty list that later
     * registrations go to.
     */
    public void clearNotify() {
        if (notifyListenerList != null) {
            notifyListenerList.clear();
            notifyListenerList = new ArrayList<>();
        }
    }

    /**
     * Runs connectFirst on imExecutorManager via submit, off the caller's thread.
     */
    public void connect() {
        Log.d(TAG, "connect()...");
        this.imExecutorManager.submit(new Runnable() {
            @Override
            public void run() {
                connectFirst();
            }
        });
    }

    /**
     * No-op after stop() or before start(). The login task is queued right behind the connect
     * task, so it follows it in the executor's order.
     */
    public void connectFirst() {
        if (wsManager.isNeedConnect) {
            submitConnectTask();
            Log.d(TAG, "提交登录线程....");
            imExecutorManager.addTask(new LogInTask(imExecutorManager, this));
        }
    }

    /**
     * Leaves isNeedConnect set, so a later connect() or a network change can open the socket
     * again.
     */
    public void disConnect() {
        Log.d(TAG, "disConnect()...");
        this.imExecutorManager.submit(new Runnable() {
            @Override
            public void run() {
                wsManager.disconnect();
            }
        });
    }

    public BlockingQueue<ImRequest> getReqQueue() {
        return reqQueue;
    }

    public void logoutNotify(MsgPack msgPack) {
        if (logoutListener != null) {
            logoutListener.onNotify(msgPack);
        }
    }

    /**
     * Acknowledges a received pack by echoing its guid and rest URL with the current token,
     * success status and msgReply "1". It is sent directly through wsManager, bypassing reqQueue,
     * with a null callback; failures are only printed.
     */
    public void notifyReply(MsgPack msgPack) {
        try {
            ImRequest imRequest = ImRequest.builder(null);
            MsgPack reply = new MsgPack();
            reply.setToken(ImConstant.token);
            reply.setGuid(msgPack.getGuid());
            reply.setRestUrl(msgPack.getRestUrl());
            reply.setStatus(WsManager.SUCESS_STATUS);
            reply.setMsgReply("1");
            imRequest.setMsgPack(reply);
            wsManager.sendText(imRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder whose getService hands back this same instance.
        return new ImBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "执行imService的onCreate方法...");
        initService();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "执行imService的onDestroy方法...");
        try {
            stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Handles one live message: it is normalized like offline messages, its chat saved with one
     * more unread, then the message saved from that success callback. A pack without a message
     * ends in the catch, so nothing is saved or acknowledged. The reply is sent only when at least
     * one listener exists.
     */
    public void onNotify(MsgPack msgPack) {
        try {
            String msgType = ImUtil.getMsgTypeForRestUrl(msgPack.getRestUrl());
            final Message message = msgPack.getMessage();
            message.setMsgType(msgType);
            message.setLocalIsRead(Message.LOCAL_UNREAD);
            message.setLocalVoiceIsRead(Message.LOCAL_UNREAD);
            if (message.getCreatTime() == null) {
                message.setCreatTime(ImUtil.getCurrentTime());
            }
            //给message设置所属人
            message.setMyUserId(ImConstant.userId);
            Chat chat = null;
            if (TextUtils.equals(MsgType.CHAT_GROUP, msgType)) {
                chat = ImUtil.creatChat(null, message.getChatLogo(), message.getChatName(), message, Chat.GROUP_TES);
            } else {
                chat = ImUtil.creatChat(null, message.getMessageLogo(), message.getMessageName(), message, Chat.GROUP_NO);
            }
            chatDaoManager.reciveChatSave(chat, 1, new BaseDaoListener() {
                @Override
                public void successListener(String... params) {
                    Log.d(TAG, "接收到chat，保存到数据库成功....");
                    mdaoManager.saveMessage(message, new BaseDaoListener() {
                        @Override
                        public void successListener(String... params) {
                            Log.d(TAG, "接收到message，保存数据库成功....");
                        }
                    });
                }
            });
            synchronized (notifyListenerList) {
                if (notifyListenerList != null && !notifyListenerList.isEmpty()) {
                    for (NotifyListener listener : notifyListenerList) {
                        listener.onNotify(msgPack);
                    }
                    notifyReply(msgPack);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String userId = intent.getStringExtra("userId");
            if (!TextUtils.isEmpty(userId)) {
                ImConstant.userId = userId;
            }
            if (ImConstant.userId != null && !ImConstant.userId.isEmpty()) {
                imExecutorManager.submit(new Runnable() {
                    @Override
                    public void run() {
                        start();
                    }
                });
            }
            // A new notify listener replaces the previous start listener, which is first removed
            // from the list; a missing extra keeps the old one.
            NotifyListener notifyListener = (NotifyListener) intent.getSerializableExtra("notifyListener");
            if (notifyListener != null) {
                unRegistLister(startNotifyListener);
                startNotifyListener = notifyListener;
            }
            // logoutListener is overwritten even when the extra is absent, but the old one leaves
            // the list only if a new one arrived.
            NotifyListener oldLogoutListener = logoutListener;
            logoutListener = (NotifyListener) intent.getSerializableExtra("logOutListener");
            if (logoutListener != null) {
                unRegistLister(oldLogoutListener);
            }
            // Both go to the front, logout first, so the notify listener ends up at index 0; nulls
            // are skipped.
            addBackGroudListener(logoutListener);
            addBackGroudListener(notifyListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Appends after the background listeners; null and already-present listeners, compared by
     * equals, are ignored.
     */
    public void registerListener(NotifyListener notifyListener) {
        synchronized (notifyListenerList) {
            try {
                if (notifyListenerList != null && notifyListener != null && !notifyListenerList.contains(notifyListener)) {
                    notifyListenerList.add(notifyListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * addQueue and getReqQueue use whichever queue was set last; the sender thread is not touched
     * here.
     */
    public void setReqQueue(BlockingQueue<ImRequest> reqQueue) {
        this.reqQueue = reqQueue;
    }

    /**
     * A finished Thread cannot be started again, so a dead sender is replaced by a new
     * SendRequestTask; a live one is left running, so repeated calls start at most one. The lock
     * is the thread object held at entry.
     */
    public void subSendMsgTask() {
        synchronized (sendRequestThread) {
            Log.d(TAG, "启动发送线程......sendRequestThread.isAlive():" + sendRequestThread.isAlive());
            if (sendRequestThread == null || !sendRequestThread.isAlive()) {
                sendRequestThread = new SendRequestTask(wsManager, this);
                sendRequestThread.start();
            }
        }
    }

    public void submitGetEmployee() {
        imExecutorManager.addTask(new EmployeeTask(imExecutorManager, this));
    }

    public void submitGetGuest() {
        imExecutorManager.addTask(new GuestTask(imExecutorManager, this));
    }

    /**
     * The page number is passed unchanged to GetOfflineMsgTask.
     */
    public void submitGetOfflineMsg(int page) {
        imExecutorManager.addTask(new GetOfflineMsgTask(imExecutorManager, this, page));
    }

    public void terminatePersistentConnection() {
        Log.d(TAG, "执行优雅关机 terminatePersistentConnection()...");
        // Queued before the shutdown task so the socket is closed while the executor still runs.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The disconnect happens only when the WebSocket reports it is open. Either way
                // runTask() is called, so the following shutdown task still runs.
                if (wsManager.webSocket.isOpen()) {
                    Log.d(TAG, " 执行优雅关机 线程 terminatePersistentConnection()... run()");
                    wsManager.disconnect();
                }
                imExecutorManager.runTask();
            }
        };
        imExecutorManager.addTask(runnable);
        // Queued last so the executor is shut down only after the disconnect task above has run.
        imExecutorManager.addTask(new Runnable() {
            @Override
            public void run() {
                imExecutorManager.shutdown();
            }
        });
    }

    /**
     * Removes by equals; a null or unknown listener is ignored.
     */
    public void unRegistLister(NotifyListener notifyListener) {
        synchronized (notifyListenerList) {
            try {
                if (notifyListenerList != null && notifyListenerList.contains(notifyListener)) {
                    notifyListenerList.remove(notifyListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The user is saved first. With notify true, each listener's notify flag is set to false
     * before it receives the pack; businessRespons passes false, so that path only stores.
     */
    public void userInfoGet(final MsgPack msgPack, boolean notify) {
        try {
            MessageUser messageUser = msgPack.getMessageUser();
            userDaoManager.saveUser(messageUser, null);
            if (notify) {
                synchronized (notifyListenerList) {
                    if (notifyListenerList != null && !notifyListenerList.isEmpty()) {
                        for (NotifyListener listener : notifyListenerList) {
                            listener.setNotify(false);
                            listener.onNotify(msgPack);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Binder for in-process clients; getService returns the running service so they can call its
     * public methods.
     */
    class ImBinder extends Binder {
        public ImService getService() {
            return ImService.this;
        }
    }

}
