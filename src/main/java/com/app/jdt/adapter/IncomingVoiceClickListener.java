/*
 * Handles a click on an incoming voice message row. The adapter's currentType is the state shared
 * between rows and records the last row clicked. A click clears the progress of the previously
 * clicked row, records this message as read when the context allows it, makes this row current and
 * starts playing its local voice file.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;

import com.app.jdt.activity.message.ChatDbManageActivity;
import com.app.jdt.entity.ChatType;

import java.io.File;

/**
 * Click handler for an incoming voice message row. It carries the row's message, adapter and
 * position so a click can mark the message read and play it.
 */
class IncomingVoiceClickListener implements View.OnClickListener {
    final ChatAdapter.ViewHolderVoiceLeft viewHolder;
    final ChatAdapter adapter;
    final ChatType type;
    final Context context;
    final int position;

    IncomingVoiceClickListener(ChatAdapter.ViewHolderVoiceLeft viewHolder, ChatAdapter adapter, ChatType type, Context context, int position) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.type = type;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // reset the progress of the previously selected voice message
        if (adapter.currentType != null && adapter.currentType != type) {
            // A progress above -1 means the earlier row still shows a progress; it is reset to -1,
            // and the list is refreshed only when something changed.
            if(adapter.currentType.getFileUpdateProgress() > -1) {
                adapter.currentType.setFileUpdateProgress(-1);
                adapter.notifyDataSetChanged();
            }

        }
        // 0 means not yet read locally. Only the chat database activity can record that, so in any
        // other context the message stays unread.
        if (type.getLocalVoiceIsRead() == 0) {
            // The message guid is passed with a VoiceReadSavedListener built on this listener,
            // which receives the result of saving the read state.
            if(context instanceof ChatDbManageActivity){
                ((ChatDbManageActivity)context).updateVoiceUnRead(type.getGuid(), new VoiceReadSavedListener(this));
            }
        }
        // This must be set before playback so the next click on another row can reset this one.
        adapter.currentType = type;
        // The local voice file is looked up from the message's file URL through the row's file
        // helper.
        File file = viewHolder.fileUtils.getVoiceFile(type.getFileUrl());
        viewHolder.playVoice(context, type, file, adapter, position);
    }
}
