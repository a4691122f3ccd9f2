package com.sm.im.chat.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.sm.im.chat.ImUtil;

import java.io.Serializable;
import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 消息实体类
 */
@Entity
public class Message implements Serializable {

    private static final long serialVersionUID = 1L;
    public static final String MP4_TYPE = "mp4";
    public static final String IMGE_TYPE = "img";
    public static final String MP3_TYPE = "mp3";
    public static final String TXT_TYPE = "txt";
    public static final int STATUS_SENDFIAL = 3;
    public static final int STATUS_SENDING = 1;
    public static final int STATUS_SENDSUCESS = 2;
    public static final int LOCAL_ISREAD = 1;
    public static final int LOCAL_UNREAD = 0;
    public static String KEY_BODY = "body";
    public static String KEY_FILE_LENGTH = "fileLength";
    public static String KEY_FILE_SZIE = "fileSize";
    @Id(autoincrement = true)
    private Long id;
    @Property(nameInDb = "GUID")
    private String guid;
    @Property(nameInDb = "MY_USERID")
    @JSONField(serialize = false)
    private String myUserId;
    @Property(nameInDb = "TITLE")
    private String title;
    @Property(nameInDb = "CONTENT")
    private String content;
    @Property(nameInDb = "SENDER")
    private String sender;
    @Property(nameInDb = "RECEIVER")
    private String receiver;
    @Property(nameInDb = "RESTURL")
    private String restUrl;
    @Property(nameInDb = "CSID")
    private String csId;
    @Property(nameInDb = "ISREAD")
    private String isRead;
    @Property(nameInDb = "SEND_TIME")
    private Date sendTime;
    @Property(nameInDb = "RECEIVE_TIME")
    private Date receiveTime;
    @Property(nameInDb = "CONTENTTYPE")
    private String contentType;
    @Property(nameInDb = "DEL_SECONDS")
    private int delSeconds;
    @Property(nameInDb = "GZZ")
    private String gzz;
    @Property(nameInDb = "MSGTYPE")
    private String msgType;
    @Property(nameInDb = "CHAT_ID")
    private String chatId;
    @Property(nameInDb = "MESSAGNAME")
    private String messageName;
    @Property(nameInDb = "MESSAGELOGO")
    private String messageLogo;
    @Property(nameInDb = "CHATLOGO")
    private String chatLogo;
    @Property(nameInDb = "CHATNAME")
    private String chatName;
    @Property(nameInDb = "CREAT_TIME")
    private Date creatTime;
    @Property(nameInDb = "SEND_STATUS")
    @JSONField(serialize = false)
    private Integer sendStatus;
    @Property(nameInDb = "LOCAL_ISREAD")
    @JSONField(serialize = false)
    private int localIsRead;
    @Property(nameInDb = "LOCAL_VOICE_ISREAD")
    @JSONField(serialize = false)
    private int localVoiceIsRead;
    @Transient
    @JSONField(serialize = false)
    private String contentBody;

    @Generated(hash = 1034684924)
    public Message(Long id, String guid, String myUserId, String title,
                   String content, String sender, String receiver, String restUrl,
                   String csId, String isRead, Date sendTime, Date receiveTime,
                   String contentType, int delSeconds, String gzz, String msgType,
                   String chatId, String messageName, String messageLogo, String chatLogo,
                   String chatName, Date creatTime, Integer sendStatus, int localIsRead,
                   int localVoiceIsRead) {
        this.id = id;
        this.guid = guid;
        this.myUserId = myUserId;
        this.title = title;
        this.content = content;
        this.sender = sender;
        this.receiver = receiver;
        this.restUrl = restUrl;
        this.csId = csId;
        this.isRead = isRead;
        this.sendTime = sendTime;
        this.receiveTime = receiveTime;
        this.contentType = contentType;
        this.delSeconds = delSeconds;
        this.gzz = gzz;
        this.msgType = msgType;
        this.chatId = chatId;
        this.messageName = messageName;
        this.messageLogo = messageLogo;
        this.chatLogo = chatLogo;
        this.chatName = chatName;
        this.creatTime = creatTime;
        this.sendStatus = sendStatus;
        this.localIsRead = localIsRead;
        this.localVoiceIsRead = localVoiceIsRead;
    }

    @Generated(hash = 637306882)
    public Message() {
    }

    public Date getSendTime() {
        return this.sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public String getCsId() {
        return this.csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getSender() {
        return this.sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return this.receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRestUrl() {
        return this.restUrl;
    }

    public void setRestUrl(String restUrl) {
        this.restUrl = restUrl;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getIsRead() {
        return this.isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getMyUserId() {
        return this.myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContentType() {
        return this.contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Date getReceiveTime() {
        return this.receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public Integer getSendStatus() {
        return this.sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getDelSeconds() {
        return this.delSeconds;
    }

    public void setDelSeconds(int delSeconds) {
        this.delSeconds = delSeconds;
    }

    public String getContentBody() {
        return contentBody = ImUtil.getBody(ImUtil.contentToMap(content));
    }

    public String getGzz() {
        return this.gzz;
    }

    public void setGzz(String gzz) {
        this.gzz = gzz;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setChatId() {
        if (TextUtils.equals(MsgType.CHAT_GROUP, msgType)) {
            chatId = gzz;
        } else if (TextUtils.equals(MsgType.PUSH, msgType)) {
            String type = "|" + ImUtil.getPushType(restUrl);
            chatId = ImUtil.getChatId(sender, receiver) + type;
        } else {
            chatId = ImUtil.getChatId(sender, receiver);
        }
    }

    public String getChatId() {
        if (this.chatId == null || this.chatId.isEmpty()) {
            setChatId();
        }
        return this.chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getMessageName() {
        return this.messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageLogo() {
        return this.messageLogo;
    }

    public void setMessageLogo(String messageLogo) {
        this.messageLogo = messageLogo;
    }

    public String getChatLogo() {
        return this.chatLogo;
    }

    public void setChatLogo(String chatLogo) {
        this.chatLogo = chatLogo;
    }

    public String getChatName() {
        return this.chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public Date getCreatTime() {
        return this.creatTime;
    }

    public void setCreatTime(Date creatTime) {
        this.creatTime = creatTime;
    }

    public int getLocalIsRead() {
        return this.localIsRead;
    }

    public void setLocalIsRead(int localIsRead) {
        this.localIsRead = localIsRead;
    }

    public int getLocalVoiceIsRead() {
        return this.localVoiceIsRead;
    }

    public void setLocalVoiceIsRead(int localVoiceIsRead) {
        this.localVoiceIsRead = localVoiceIsRead;
    }


}
