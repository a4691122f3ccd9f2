/*
 * Turns chat operations into MsgPack requests and sends them through a bound ImService. Each
 * request gets the shared ImConstant token and a fresh random guid from pakgerMsg. Most operations
 * send at once through imService.wsManager.sendText. Outgoing chat messages are first saved (chat
 * row, then message row) and only then queued through imService.addQueue. imService stays null
 * until the ServiceConnection callback runs after bindService, unless setImService is called.
 * Until then every request method fails inside its own try and only prints a stack trace.
 * initManager fills the static ImConstant settings that request building and the send sound read,
 * and the static managerList lets stopService unbind every bound instance at once.
 */
package com.sm.im.chat;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sm.im.chat.entity.Chat;
import com.sm.im.chat.entity.GroupInfo;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MessageUser;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.ChatDaoManager;
import com.sm.im.chat.greendao.DaoSession;
import com.sm.im.chat.greendao.MdaoManager;
import com.sm.library.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ImManager {
    /**
     * Static registry shared by all instances: bindService adds to it, and unbindService,
     * onServiceDisconnected and stopService remove from it.
     */
    public static List<ImManager> managerList = new ArrayList<>();
    public ChatDaoManager chatDaoManager;
    public MdaoManager mdaoManager;
    /**
     * Optional hook run from onServiceConnected, after imService is set and notifyListener is
     * registered, so it only fires on connects that happen after it is set.
     */
    public ImServerConnect serviceConnect;
    private Context context;
    /**
     * Created by bindService and set back to null after unbinding, so a later unbind skips the
     * unbindService call.
     */
    private ServiceConnect connect;
    /**
     * Every request method dereferences this, so it must be set before any request is made.
     */
    private ImService imService;
    /**
     * Registered with the service on connect and unregistered by unbindService or stopService.
     */
    private NotifyListener notifyListener;

    /**
     * The context is used for binding, starting and stopping the service, so it must not be null;
     * the DAO managers are fetched once per instance.
     */
    private ImManager(Context context, NotifyListener notifyListener) {
        this.context = context;
        this.notifyListener = notifyListener;
        mdaoManager = MdaoManager.builder();
        chatDaoManager = ChatDaoManager.builder();
    }

    public static ImManager builder(Context context, NotifyListener notifyListener) {
        return new ImManager(context, notifyListener);
    }

    /**
     * The token and guid are written into the pack before setMsgPack because setMsgPack copies the
     * pack's guid into the request; setting the guid afterwards would leave the request's guid
     * null.
     */
    private ImRequest pakgerMsg(MsgPack msgPack, WsCallBack callBack) {
        ImRequest request = ImRequest.builder(callBack);
        msgPack.setToken(ImConstant.token);
        msgPack.setGuid(UUID.randomUUID().toString());
        request.setMsgPack(msgPack);
        return request;
    }

    /**
     * The send sound plays before anything else, so it is heard even if queueing then fails. The
     * pack is tied to the stored message through the message guid, then queued instead of sent
     * directly. Returns null only if building the request threw.
     */
    private ImRequest sendPakger(MsgPack msgPack, Message message, WsCallBack callBack) {
        MediaPlayeUtils player = MediaPlayeUtils.getInstance(ImConstant.context);
        ImRequest request = null;
        //播放发送提示音
        player.startPlaying(R.raw.send_notify, null, false);
        try {
            msgPack.setMsgGuid(message.getGuid());
            request = pakgerMsg(msgPack, callBack);
            imService.addQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * 添加员工到群下
     * @param groupId 群组ID
     * @param userId userId
     * @param callBack 回调
     */
    public void addUserToGroup(String groupId, String userId, WsCallBack callBack) {
        try {
            StringBuffer restUrlS = null;
            MsgPack msgPack = new MsgPack();
            restUrlS = new StringBuffer();
            // Ids are appended as given: groupId "g1" and userId "u2" give "/group/add/g1/u2".
            restUrlS.append("/group/add").append("/").append(groupId).append("/").append(userId);
            msgPack.setRestUrl(restUrlS.toString());

            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The instance is added to managerList right away, before the connection completes;
     * BIND_AUTO_CREATE creates the service if it is not running.
     */
    public void bindService() {
        Intent intent = new Intent(context, ImService.class);
        connect = new ServiceConnect();
        context.bindService(intent, connect, Context.BIND_AUTO_CREATE);
        managerList.add(this);
    }

    /**
     * 聊天记录获取离线消息
     */
    public void chatHist(@NonNull String chatId, @Nullable String currId, @NonNull int limit, WsCallBack callBack) {
        try {

            StringBuffer restUrl = null;
            MsgPack msgPack = new MsgPack();
            restUrl = new StringBuffer();
            restUrl.append("/history");
            restUrl.append("/").append(chatId);
            // currId is an optional middle segment: chatId "c1", limit 20 and no currId give
            // "/history/c1/20", while currId "m9" gives "/history/c1/m9/20". An empty string is
            // treated like null.
            if (currId != null && !currId.isEmpty())
                restUrl.append("/").append(currId);
            restUrl.append("/").append(limit);

            msgPack.setRestUrl(restUrl.toString());
            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 建群
     */
    public void creatGroup(String name, WsCallBack callBack) {
        try {
            GroupInfo groupInfo = new GroupInfo();
            // The name argument is carried in the users field of GroupInfo, and that object
            // becomes the pack content.
            groupInfo.setUsers(name);

            StringBuffer restUrl = null;
            MsgPack msgPack = new MsgPack();
            restUrl = new StringBuffer();
            restUrl.append("/group/create");
            msgPack.setContent(groupInfo);
            msgPack.setRestUrl(restUrl.toString());
            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除群下员工
     * @param groupId
     * @param userId
     * @param callBack
     */
    public void deletUserForGroup(String groupId, String userId, WsCallBack callBack) {
        try {
            StringBuffer restUrlS = null;
            MsgPack msgPack = new MsgPack();
            restUrlS = new StringBuffer();
            // Same path shape as addUserToGroup: "g1" and "u2" give "/group/delete/g1/u2".
            restUrlS.append("/group/delete").append("/").append(groupId).append("/").append(userId);
            msgPack.setRestUrl(restUrlS.toString());

            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所有登录人群列表
     * @param callBack
     */
    public void getAllGroup(WsCallBack callBack) {
        try {
            StringBuffer restUrlS = null;
            MsgPack msgPack = new MsgPack();
            restUrlS = new StringBuffer();
            // No path parameters, so the request carries only the fixed path plus token and guid.
            restUrlS.append("/group/getall");
            msgPack.setRestUrl(restUrlS.toString());

            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取员工列表
     * @param callBack
     */
    public void getEmployee(WsCallBack callBack) {
        try {
            StringBuffer restUrl = new StringBuffer();
            MsgPack msgPack = new MsgPack();
            restUrl.append("/csiddept/employee");
            msgPack.setRestUrl(restUrl.toString());

            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取客户列表
     * @param callBack
     */
    public void getGuest(WsCallBack callBack) {
        try {
            StringBuffer restUrl = new StringBuffer();
            MsgPack msgPack = new MsgPack();
            restUrl.append("/csiddept/guest");
            msgPack.setRestUrl(restUrl.toString());

            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ImServerConnect getServiceConnect() {
        return serviceConnect;
    }

    /**
     * Only connects that happen after this call run the hook.
     */
    public void setServiceConnect(ImServerConnect serviceConnect) {
        this.serviceConnect = serviceConnect;
    }

    public void getUserInfo(@NonNull String userId, WsCallBack callBack) {
        try {
            StringBuffer restUrl = new StringBuffer();
            MsgPack msgPack = new MsgPack();
            restUrl.append("/userinfo/get");
            // userId "u5" gives "/userinfo/get/u5".
            restUrl.append("/").append(userId);
            msgPack.setRestUrl(restUrl.toString());

            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getofflinemsg(@NonNull int userId, @NonNull int revision, WsCallBack callBack) {
        try {
            StringBuffer restUrl = new StringBuffer();
            MsgPack msgPack = new MsgPack();
            restUrl.append("/getofflinemsg");
            // The ints are appended as decimal text: userId 7 and revision 3 give
            // "/getofflinemsg/7/3".
            restUrl.append("/").append(userId).append("/").append(revision);
            msgPack.setRestUrl(restUrl.toString());

            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 群聊记录获取离线消息
     */
    public void groupHist(@NonNull String groupId, @Nullable String currId, @NonNull int limit, WsCallBack callBack) {
        try {
            StringBuffer restUrl = null;
            MsgPack msgPack = new MsgPack();
            restUrl = new StringBuffer();
            restUrl.append("/ghistory");
            restUrl.append("/").append(groupId);
            // Same optional-segment rule as chatHist, under "/ghistory": groupId "g1", limit 10
            // and no currId give "/ghistory/g1/10".
            if (currId != null && !currId.isEmpty()) {
                restUrl.append("/").append(currId);
            }
            restUrl.append("/").append(limit);

            msgPack.setRestUrl(restUrl.toString());
            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据ID获取群详情
     * @param groupId
     * @param callBack
     */
    public void groupInfo(@NonNull String groupId, WsCallBack callBack) {
        try {
            StringBuffer restUrlS = null;
            MsgPack msgPack = new MsgPack();
            restUrlS = new StringBuffer();
            // groupId "g1" gives "/group/groupinfo/g1".
            restUrlS.append("/group/groupinfo").append("/").append(groupId);
            msgPack.setRestUrl(restUrlS.toString());

            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes process-wide static settings that later requests and sound playback read, so it
     * should run before any send. The service is then started with an empty userId and no
     * listeners. Because "" is not null, a "userId" extra is still added. The service is started
     * through this instance's context, not the application.
     */
    public void initManager(Application application, DaoSession daoSession, String key, String websocketUrl, LogInHelp logInHelp) {
        ImConstant.context = application.getApplicationContext();
        ImConstant.daoSession = daoSession;
        ImConstant.key = key;
        ImConstant.websocketUrl = websocketUrl;
        ImConstant.logInHelp = logInHelp;
        startService("", null, null);
    }

    /**
     * 登录
     * @param callBack
     */
    public void logIn(WsCallBack callBack) {
        try {
            MessageUser user = null;
            // If initManager supplied no logInHelp, or it returns no user, the thrown exception is
            // caught below and only printed, so nothing is sent and this method never calls
            // callBack.
            if (ImConstant.logInHelp != null) {
                user = ImConstant.logInHelp.creatMessageUser();
            }
            if (user == null) {
                throw new Exception("用户信息为空，不可登录...");
            }
            StringBuffer restUrl = new StringBuffer();
            MsgPack msgPack = new MsgPack();
            restUrl.append("/login");

            msgPack.setContent(user);
            msgPack.setRestUrl(restUrl.toString());
            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logOut(WsCallBack callBack) {
        try {
            // The flag is cleared before the logout request is built, so it stays cleared even if
            // sending then fails.
            imService.wsManager.isNeedConnect = false;
            StringBuffer restUrl = new StringBuffer();
            MsgPack msgPack = new MsgPack();
            restUrl.append("/logout");

            msgPack.setRestUrl(restUrl.toString());
            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logoutGroup(@NonNull String groupId, WsCallBack callBack) {
        try {
            StringBuffer restUrlS = null;
            MsgPack msgPack = new MsgPack();
            restUrlS = new StringBuffer();
            // groupId "g1" gives "/group/logout/g1".
            restUrlS.append("/group/logout").append("/").append(groupId);
            msgPack.setRestUrl(restUrlS.toString());

            ImRequest request = pakgerMsg(msgPack, callBack);
            imService.wsManager.sendText(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //发图片到群
    public Message sendImgeToGroup(Chat chat, String groupName, @Nullable GroupInfo groupInfo,
                                   String fromId, String fromName, String token, String key, WsCallBack callBack) {
        // Group sends pass Chat.GROUP_TES and user sends pass Chat.GROUP_NO; otherwise all send
        // helpers differ only in which ImUtil factory builds the Message.
        Message message = ImUtil.creatImageGroupMessage(chat, groupInfo, groupName, fromId, fromName);
        sendMessage(chat, token, key, message, Chat.GROUP_TES, callBack);
        return message;
    }

    //发图片给用户
    public Message sendImgeToUser(Chat chat, String media_id, String avatar,
                                  String toid, String toname, String token, String key, WsCallBack callBack) {
        Message message = ImUtil.creatImageMessage(chat, avatar, media_id, toid, toname);
        sendMessage(chat, token, key, message, Chat.GROUP_NO, callBack);
        return message;
    }

    /**
     * Content and restUrl are copied from the message before saving starts. The updated chat is
     * saved first, the message only after that save succeeds, and the pack is queued only after
     * the message save succeeds. A failure at either save is printed and nothing is sent.
     */
    public void sendMessage(Chat chat, String token, String key, Message message,
                            int groupType, WsCallBack callBack) {
        try {
            MsgPack msgPack = new MsgPack();
            Chat updatedChat = ImUtil.creatChat(chat, token, key, message, groupType);
            msgPack.setContent(message.getContent());
            msgPack.setRestUrl(message.getRestUrl());

            // queryListener is left empty because a save reports only success or error here.
            chatDaoManager.saveChat(updatedChat, new BaseDaoListener() {
                @Override
                public void errorListener(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void queryListener(List list) {

                }

                @Override
                public void successListener(String... msg) {
                    mdaoManager.saveMessage(message, new BaseDaoListener() {
                        @Override
                        public void errorListener(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void successListener(String... msg) {
                            // The request returned by sendPakger is dropped, so callers learn the
                            // outcome only through callBack.
                            sendPakger(msgPack, message, callBack);
                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //发文字到群
    public Message sendTextToGroup(Chat chat, String body, @Nullable GroupInfo groupInfo,
                                   String fromId, String fromName, String token, String key, WsCallBack callBack) {
        // The Message is returned whatever the outcome of the save and send.
        Message message = ImUtil.creatTextGroupMessage(chat, groupInfo, body, fromId, fromName);
        sendMessage(chat, token, key, message, Chat.GROUP_TES, callBack);
        return message;
    }

    //发文字给用户
    public Message sendTextToUser(Chat chat, String body, String avatar, String toid, String toname,
                                  String token, String key, WsCallBack callBack) {
        Message message = ImUtil.creatTextMessage(chat, avatar, body, toid, toname);
        sendMessage(chat, token, key, message, Chat.GROUP_NO, callBack);
        return message;
    }

    //发语音到群
    public Message sendVoiceGroup(Chat chat, String groupName, String voiceT, @Nullable GroupInfo groupInfo,
                                  String fromId, String fromName, String token, String key, WsCallBack callBack) {
        Message message = ImUtil.creatVoiceGroupMessage(chat, groupInfo, groupName, voiceT, fromId, fromName);
        sendMessage(chat, token, key, message, Chat.GROUP_TES, callBack);
        return message;
    }

    //发语音给用户
    public Message sendVoiceToUser(Chat chat, String media_id, String voiceT, String avatar,
                                   String toid, String toname, String token, String key, WsCallBack callBack) {
        Message message = ImUtil.creatVoiceMessage(chat, avatar, media_id, voiceT, toid, toname);
        sendMessage(chat, token, key, message, Chat.GROUP_NO, callBack);
        return message;
    }

    public void setImService(ImService imService) {
        this.imService = imService;
    }

    /**
     * Each extra is added only when its argument is non-null. The intent is returned so the caller
     * can later pass it to stopService.
     */
    public Intent startService(String userId, NotifyListener notifyListener, NotifyListener logOutListener) {
        Intent intent = new Intent(context, ImService.class);
        if (userId != null)
            intent.putExtra("userId", userId);
        if (notifyListener != null)
            intent.putExtra("notifyListener", notifyListener);
        if (logOutListener != null)
            intent.putExtra("logOutListener", logOutListener);
        context.startService(intent);
        return intent;
    }

    public void stopService(Intent intent) {
        try {
            // Every registered manager is unbound and its listener unregistered. Notifications are
            // then cleared through the first manager's service, and the list is emptied before the
            // service is stopped with the given intent.
            if (managerList != null && !managerList.isEmpty()) {
                for (ImManager im : managerList) {
                    if (im.connect != null) {
                        im.context.unbindService(im.connect);
                        im.connect = null;
                    }
                    if (im.imService != null && im.notifyListener != null) {
                        im.imService.unRegistLister(im.notifyListener);
                    }
                }
                managerList.get(0).imService.clearNotify();
                managerList.clear();
            }
            // Runs even when managerList is empty, so the service is stopped even if nothing was
            // bound.
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Affects only this instance. A second call skips the unbind because connect was set to null,
     * and removal from managerList happens only if the instance is still listed.
     */
    public void unbindService() {
        try {
            if (connect != null) {
                context.unbindService(connect);
                connect = null;
            }
            if (imService != null && notifyListener != null) {
                imService.unRegistLister(notifyListener);
            }
            if (managerList != null && managerList.contains(this)) {
                managerList.remove(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback that ServiceConnect runs once the service reference is ready.
     */
    public interface ImServerConnect {
        void serviceConnect();
    }

    class ServiceConnect implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to ImService.ImBinder, so this connection only works with
            // ImService's own binder.
            imService = ((ImService.ImBinder) service).getService();
            imService.registerListener(notifyListener);
            if (serviceConnect != null) {
                serviceConnect.serviceConnect();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only drops this instance from managerList; imService and connect keep their old
            // values.
            if (managerList != null && managerList.contains(ImManager.this)) {
                managerList.remove(ImManager.this);
            }
        }

    }
}
