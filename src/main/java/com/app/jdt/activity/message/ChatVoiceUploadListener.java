/*
 * Completes a chat voice message after its clip upload returns. On success the server path and the
 * clip length are written into the IM message, which is then sent, and the send result sets the
 * row's status. A rejected or failed upload goes to onError. onError marks both the row and the
 * message failed and saves the message with a local path. No upload progress is reported on either
 * path.
 */
package com.app.jdt.activity.message;

import android.util.Log;

import com.app.jdt.entity.ChatType;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.help.ChatUiHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.sm.im.chat.ImExceotion;
import com.sm.im.chat.ImUtil;
import com.sm.im.chat.WsCallBack;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MsgPack;

/**
 * Upload callback for a voice clip, the voice counterpart of ChatImageUploadListener; time is sent
 * as the clip length in the form of a decimal string.
 */
class ChatVoiceUploadListener implements ResponseListener {
    final ChatActivity2 activity;
    final Message message;
    final long time;
    final ChatType chatType;

    /**
     * time is written into the message on both the success and the failure path, so the stored
     * message keeps the clip length either way.
     */
    ChatVoiceUploadListener(ChatActivity2 activity,Message message,long time,ChatType chatType) {
        this.activity = activity;
        this.message = message;
        this.time = time;
        this.chatType = chatType;
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel info) {
        if (info != null && info.getRetCode().equals("1")) {
            // As with images, a successful reply must be a PicUploadModel with a non-null result.
            PicUploadModel picInfo = (PicUploadModel) info;
            FileUploadBean bean = picInfo.getResult();
            Log.i("tag", "upfile sucess:" + bean.getGrfjPic0());
            String imagePath = null;
            // Strips the same prefix as the image upload and keeps the leading slash.
            if (bean.getGrfjPic0().startsWith("/WEB-INF/attachment/")) {
                imagePath = bean.getGrfjPic0().substring(19);
            }else{
                imagePath = bean.getGrfjPic0();
            }
            // The duration is turned into a string by concatenation, e.g. 5 becomes "5".
            ImUtil.updateMessageVoice(message, imagePath, "" + time);

            // The send callback changes only the row's status, not the message's, in both
            // outcomes.
            ChatActivity2.access$5100(activity, message, new WsCallBack() {
                @Override
                public void success(MsgPack sendPack, MsgPack ackPack) {
                    Log.i("tag", "发送语音成功");
                    chatType.setSendStatus(Message.STATUS_SENDSUCESS);
                    ChatUiHelp.updateMessageStatus(activity.prrvList, chatType, activity.chatTypes);
                }

                @Override
                public void error(MsgPack sendPack, MsgPack ackPack, ImExceotion e) {
                    Log.i("tag", "发送语音失败");
                    chatType.setSendStatus(Message.STATUS_SENDFIAL);
                    ChatUiHelp.updateMessageStatus(activity.prrvList, chatType, activity.chatTypes);
                }
            });
        } else {
            // A null exception routes a rejected upload through the same failure handling.
            onError(request, null);
        }
    }

    @Override
    public void onError(BaseModel requestInfo, JdtException exception) {
        // The row and the message both get the failed status before the message is saved.
        chatType.setSendStatus(Message.STATUS_SENDFIAL);
        ChatUiHelp.updateMessageStatus(activity.prrvList, chatType, activity.chatTypes);
        message.setSendStatus(Message.STATUS_SENDFIAL);
        // Uses chatType.getFileUrl() here, where the image path uses getLocalImageFileUrl().
        String voiceUrl = ChatUiHelp.createImLoccalImagePath(chatType.getFileUrl());
        ImUtil.updateMessageVoice(message, voiceUrl, "" + time);
        // The saved message carries the failed status and the local voice path set just above.
        activity.saveMessage(message);
    }
}
