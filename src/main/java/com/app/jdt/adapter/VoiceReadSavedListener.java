/*
 * Reacts to a successful save of a voice message's read state by updating the shared message
 * object and redrawing its row through the IncomingVoiceClickListener it was built with.
 */
package com.app.jdt.adapter;

import com.sm.im.chat.greendao.BaseDaoListener;

/**
 * Runs when storing the voice message's read state succeeds.
 */
class VoiceReadSavedListener extends BaseDaoListener {
    /**
     * Supplies the message (type), the adapter and the row position that successListener uses.
     */
    final     IncomingVoiceClickListener clickListener;

    VoiceReadSavedListener(    IncomingVoiceClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    // marks the voice message as read once it has been stored
    @Override
    public void successListener(String... infos) {
        super.successListener(infos);
        // Marks the message as read and redraws the row, which hides the unread dot.
        clickListener.type.setLocalVoiceIsRead(1);
        clickListener.adapter.notifyItemChanged(clickListener.position);
    }
}
