/*
 * Runs after an earlier database call for one chat. When that call reports success, it starts an
 * update that clears the chat's unread state. Only when that update also succeeds does it reset
 * the activity's paging marker and reload the chat. No failure method is overridden here, so
 * nothing further runs unless each step reports success.
 */
package com.app.jdt.activity.message;

import com.sm.im.chat.greendao.BaseDaoListener;

/**
 * After the first DAO call succeeds, marks the chat's messages as read, then reloads that chat
 * from scratch.
 */
class MarkChatReadAndReloadListener extends BaseDaoListener {
    final PushNoticeActivity activity;
    final String chatId;
    /**
     * chatId selects both the messages marked read and the chat that is reloaded.
     */
    MarkChatReadAndReloadListener(PushNoticeActivity activity, String chatId) {
        this.activity = activity;
        this.chatId = chatId;
    }

    @Override
    public void successListener(String... msg) {
        super.successListener(msg);
        // The reload waits for this update's callback, so the reloaded list already shows the read
        // state.
        activity.msgDaoManager.updateUnReadForChatId(chatId, new BaseDaoListener() {
            @Override
            public void successListener(String... msg) {
                super.successListener(msg);
                // Resetting lastTime to 0 makes loadMessages start from the beginning instead of
                // after the last loaded message.
                activity.lastTime = 0;
                activity.loadMessages(chatId);
            }
        });
    }
}
