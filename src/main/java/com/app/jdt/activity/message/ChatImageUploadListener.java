/*
 * Finishes one chat image after its upload returns. The server path is stored on both the list
 * item and the IM message, and the message is then sent, with the send outcome shown as the item's
 * status. A failed upload, including a return code other than "1", goes through onError. onError
 * shows the failure in the list and saves the message locally instead of sending it. Every update
 * passes through the activity's prrvList and chatTypes, the list state shared with the activity.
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
 * Upload callback for a chat image: on success it sends the IM message carrying the server path;
 * on failure it marks the message failed and stores it locally with the local file path.
 */
class ChatImageUploadListener implements ResponseListener {
    final ChatActivity2 activity;
    final ChatType chatType;
    final Message message;

    /**
     * chatType is the list row and message the IM message for the same image; both get the same
     * status, so the list and the stored message agree.
     */
    ChatImageUploadListener(ChatActivity2 activity,ChatType chatType,Message message) {
        this.activity = activity;
        this.chatType = chatType;
        this.message = message;
    }


    @Override
    public void onSuccess(BaseModel request, BaseModel info) {
        // Any other return code, or a null info, is handled as an upload failure.
        if (info != null && info.getRetCode().equals("1")) {
            // A successful reply must carry a PicUploadModel with a non-null result, since both
            // are used directly.
            PicUploadModel picInfo = (PicUploadModel) info;
            FileUploadBean bean = picInfo.getResult();
            Log.i("tag", "upfile sucess:" + bean.getGrfjPic0());
            String imagePath;
            // The prefix "/WEB-INF/attachment/" is 20 characters, and substring(19) keeps the
            // slash before the file name, e.g. "/WEB-INF/attachment/a.jpg" becomes "/a.jpg".
            if (bean.getGrfjPic0().startsWith("/WEB-INF/attachment/")) {
                imagePath = bean.getGrfjPic0().substring(19);
            }else{
                imagePath = bean.getGrfjPic0();
            }
            // The row gets the shortened server path in place of the local file, so it shows the
            // uploaded image.
            chatType.setImageUrl(imagePath);
            // A progress of 101 is passed once the upload has finished, before the IM send result
            // is known.
            ChatUiHelp.updateImageProgress(activity.prrvList,chatType,101,activity.chatTypes);
            // The message text is replaced with the server path before sending, so the sent
            // message names the server file rather than the local one.
            ImUtil.updateMessageText(message, imagePath);
            // The message and a callback are handed to ChatActivity2.access$5100; only the
            // callback changes the send status shown in the row.
            ChatActivity2.access$5100(activity, message, new WsCallBack() {

                @Override
                public void success(MsgPack sendPack, MsgPack ackPack) {
                    Log.i("tag", "发送图片成功");
                    // Send status 2 marks a sent message and 3 a failed one, the same values
                    // onError uses.
                    chatType.setSendStatus(Message.STATUS_SENDSUCESS);
                    ChatUiHelp.updateMessageStatus(activity.prrvList, chatType, activity.chatTypes);
                }

                @Override
                public void error(MsgPack sendPack, MsgPack ackPack, ImExceotion e) {
                    Log.i("tag", "发送图片失败");
                    chatType.setSendStatus(Message.STATUS_SENDFIAL);
                    ChatUiHelp.updateMessageStatus(activity.prrvList, chatType, activity.chatTypes);

                }
            });
        } else {
            // Passing a null exception reuses the failure handling below for a reply that reached
            // the client but was rejected.
            onError(request, null);
        }
    }

    @Override
    public void onError(BaseModel requestInfo, JdtException exception) {
        // A progress of -1 is passed to show that the upload failed.
        ChatUiHelp.updateImageProgress(activity.prrvList, chatType, -1, activity.chatTypes);
        // The failed status is set on both the row and the message, so the saved message keeps it.
        chatType.setSendStatus(Message.STATUS_SENDFIAL);
        ChatUiHelp.updateMessageStatus(activity.prrvList, chatType, activity.chatTypes);
        message.setSendStatus(Message.STATUS_SENDFIAL);
        // Keeps the local file path in the saved message, so the image can still be shown while
        // the message has no server path.
        ImUtil.updateMessageText(message, ChatUiHelp.createImLoccalImagePath(chatType.getLocalImageFileUrl()));
        // Saving happens only on this failure path; on success the message goes to the send call
        // instead.
        activity.saveMessage(message);
    }
}
