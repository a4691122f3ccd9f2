/*
 * Base callback for requests sent over the WebSocket: subclasses implement success and error, and
 * the handlers here update the stored chat message before calling them. For chat and group-chat
 * requests, whose type comes from the request's REST URL, the message with the request's guid is
 * loaded through MdaoManager and saved with a success or failure send status. The subclass hook
 * then runs. timeOut reports a timeout as an error with no server response.
 */
package com.sm.im.chat;

import android.text.TextUtils;

import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.entity.MsgType;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.MdaoManager;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public abstract class WsCallBack {
    /**
     * 请求失败后的回调
     */
    public void fialHandler(final ImRequest request, MsgPack msgPack, ImExceotion exception, final MdaoManager mdaoManager) {
        String type =ImUtil.getMsgTypeForRestUrl(request.getMsgPack().getRestUrl());
        // Only chat and group-chat sends have a stored message to mark. With a null MdaoManager
        // the update is skipped, but the error is still reported.
        if (mdaoManager != null && (TextUtils.equals(MsgType.CHAT, type) || TextUtils.equals(MsgType.CHAT_GROUP, type))) {
            mdaoManager.loadMsgByGuid(request.getMsgPack().getMsgGuid(), new BaseDaoListener<Message>() {
                @Override
                public void queryUnique(Message param) {
                    super.queryUnique(param);
                    param.setSendStatus(Message.STATUS_SENDFIAL);
                    mdaoManager.saveMessage(param, null);
                }
            });
        }
        // Receives the request's own MsgPack plus the server's, which is null when the failure
        // happened before any response arrived.
        error(request.getMsgPack(), msgPack,exception);
    }

    /**
     * @param request 请求的msgPack
     * @param msgPack 服务器返回的msgPack
     */
    public void successHandler(final ImRequest request,MsgPack msgPack, final MdaoManager mdaoManager) {
        String type =ImUtil.getMsgTypeForRestUrl(request.getMsgPack().getRestUrl());
        if (mdaoManager!=null&&(TextUtils.equals(MsgType.CHAT,type)||TextUtils.equals(MsgType.CHAT_GROUP,type))) {
            mdaoManager.loadMsgByGuid(request.getMsgPack().getMsgGuid(), new BaseDaoListener<Message>() {
                @Override
                public void queryUnique(Message param) {
                    super.queryUnique(param);
                    param.setSendStatus(Message.STATUS_SENDSUCESS);
                    mdaoManager.saveMessage(param,null);
                }
            });
        }
        success(request.getMsgPack(),msgPack);
    }
    public abstract void success(MsgPack requestMsg,MsgPack responsMsg);
    public abstract void error(MsgPack requestMsg, MsgPack responsMsg,ImExceotion exception);

    public void timeOut(final ImRequest request) {
        try {
            // Emits a single item so that the timeout error is raised from the consumer of the
            // RxJavaUtil.flowable pipeline. No stored message status is changed on this path.
            RxJavaUtil.flowable(new FlowableOnSubscribe() {
                @Override
                public void subscribe(@NonNull FlowableEmitter emitter) {
                    emitter.onNext("");
                    emitter.onComplete();
                }
            }).subscribe(new Consumer() {
                @Override
                public void accept(@NonNull Object o) {
                    ImExceotion exception =new ImExceotion(ImExceotion.SERVER_TIMEOUT_ERR_CODE);
                    error(request.getMsgPack(),null,exception);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
