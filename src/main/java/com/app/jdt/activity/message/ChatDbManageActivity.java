/*
 * Adds local-database and history paging on top of the voice chat screen for subclasses to use.
 * onCreate takes the chat and message stores from the shared imManager and creates a user store,
 * so every helper here needs onCreate to have run first. Two paging cursors are shared between
 * calls: setTopMessage records the time and guid of the oldest message shown. loadMessages then
 * reads the next 20 stored messages from that time, and loadHistory asks the server for 20 more
 * before that guid. markChatReadAndLoad chains the save, mark-read, count and load steps through
 * success callbacks so each starts only after the previous step succeeds.
 */
package com.app.jdt.activity.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.app.jdt.adapter.ChatAdapter;
import com.sm.im.chat.ImUtil;
import com.sm.im.chat.WsCallBack;
import com.sm.im.chat.entity.Chat;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MessageUser;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.ChatDaoManager;
import com.sm.im.chat.greendao.MdaoManager;
import com.sm.im.chat.greendao.UserDaoManager;

public abstract class ChatDbManageActivity extends ChatVoiceActivity {

    /**
     * Package-visible, unlike the other stores, and null until onCreate copies it from imManager.
     */
    MdaoManager msgDaoManager;
    private ChatDaoManager chatDaoManager;
    private UserDaoManager userDaoManager;
    /**
     * Guid of the oldest message shown, used as the cursor for server history; it stays null until
     * setTopMessage is called.
     */
    private String lastMsgId;
    /**
     * Creation time of the oldest message shown, used as the cursor for local page queries;
     * onCreate resets it to 0.
     */
    private long topMessageCreatTime;

    /**
     * Requests a page of 20 stored messages for chatId, bounded by topMessageCreatTime, with the
     * rows reported to listener.
     */
    protected void loadMessages(String chatId, BaseDaoListener listener) {
        Log.i("tag", "topMessageCreatTime:" + topMessageCreatTime);
        msgDaoManager.loadMsgByChatId(chatId, 20, topMessageCreatTime, listener);
    }

    public void updateVoiceUnRead(String messageId, BaseDaoListener listener) {
        msgDaoManager.updateVoiceUnReadForGuid(messageId, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // imManager comes from the superclass and must already be set by super.onCreate; otherwise
        // these assignments throw a NullPointerException.
        chatDaoManager = imManager.chatDaoManager;
        msgDaoManager = imManager.mdaoManager;
        userDaoManager = UserDaoManager.builder(this);
        topMessageCreatTime = 0;
    }

    /**
     * Callers pass the oldest displayed message, so the next loadMessages and loadHistory calls
     * continue from there instead of repeating the same page.
     */
    public void setTopMessage(long time, String lastMsgGuid) {
        this.topMessageCreatTime = time;
        lastMsgId = lastMsgGuid;
    }


    /**
     * With a chat object, this zeroes its unread count, saves it and marks its messages read, and
     * listener is never called. Without one, nothing is marked and listener only receives the chat
     * lookup for chatId.
     */
    protected void markChatRead(@Nullable final Chat chat, @NonNull final String chatId, final BaseDaoListener listener) {
        if (chat != null) {
            chat.setUnReadCount(0);
            chatDaoManager.saveChat(chat, null);
            msgDaoManager.updateUnReadForChatId(chat.getChatId(), null);
        } else {
            loadChatsForIds(chatId, listener);
        }
    }

    /**
     * With a chat object, each step starts in the previous step's success callback: save the chat,
     * then mark its messages read, then count unread and load messages. So the count already sees
     * this chat as read. Without one, only countMainListener is used, for the chat lookup, and the
     * other two listeners are never called.
     */
    protected void markChatReadAndLoad(@Nullable final Chat chat, @NonNull final String chatId,
                                       final BaseDaoListener countUnReadListener,
                                       final BaseDaoListener countMainListener,
                                       final BaseDaoListener countMessageListener) {
        if (chat != null) {
            chat.setUnReadCount(0);
            chatDaoManager.saveChat(chat, new BaseDaoListener() {
                @Override
                public void successListener(String... data) {
                    super.successListener(data);
                    msgDaoManager.updateUnReadForChatId(chatId, new BaseDaoListener() {
                        @Override
                        public void successListener(String... data) {
                            super.successListener(data);
                            // countUnReadListener is passed into the countMainListener parameter,
                            // so it is the one that receives the unread total.
                            countUnreadThenLoad(countUnReadListener, chatId, countMessageListener);
                        }
                    });
                }
            });
        } else {
            loadChatsForIds(chatId, countMainListener);
        }
    }

    /**
     * Starts the unread count and the message page query one after the other without waiting for
     * the first to finish.
     */
    private void countUnreadThenLoad(BaseDaoListener countMainListener, @NonNull String chatId,
                                     BaseDaoListener countMessageListener) {
        chatDaoManager.countUnRead(countMainListener);
        loadMessages(chatId, countMessageListener);
    }

    protected void loadChatsForIds(String chatId, BaseDaoListener listener) {
        // The id is wrapped in single quotes before it is passed on, so abc is sent as 'abc'.
        chatDaoManager.loadChatsForIds("'" + chatId + "'", listener);
    }

    /**
     * 保存一条消息
     */
    protected void saveMessage(Message message) {
        // Passes no listener, so the caller gets no notice when the save completes or fails.
        msgDaoManager.saveMessage(message, null);
    }

    /**
     * Fetches 20 messages older than lastMsgId from the server. A group id is used as given, while
     * a one-to-one id first goes through ImUtil.getToUserId.
     */
    protected void loadHistory(@NonNull String toId, boolean isGroup, WsCallBack wscallback) {
        if (isGroup) {
            imManager.groupHist(toId, lastMsgId, 20, wscallback);
        } else {
            imManager.chatHist(ImUtil.getToUserId(toId), lastMsgId, 20, wscallback);
        }

    }

    protected void loadUserIntoAdapter(String userId, final ChatAdapter adapter) {
        userDaoManager.loadByUserId(userId, new BaseDaoListener<MessageUser>(){
            @Override
            public void queryUnique(MessageUser data) {
                // Sets the other participant on the adapter and redraws the whole list, since that
                // user's details can appear on every incoming row.
                adapter.setLeftUser(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    protected void fetchUserInfo(String userId, WsCallBack wsCallBack){
        // If imManager is null the request is skipped and wsCallBack is never invoked, so callers
        // must not wait on it.
        if(imManager!=null){
            imManager.getUserInfo(userId,wsCallBack);
        }
    }
}
