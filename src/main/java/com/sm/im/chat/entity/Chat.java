package com.sm.im.chat.entity;

import com.sm.im.chat.greendao.ChatDao;
import com.sm.im.chat.greendao.DaoSession;
import com.sm.im.chat.greendao.MessageDao;
import com.sm.im.chat.greendao.MessageUserDao;

import java.io.Serializable;
import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.ToOne;

@Entity
public class Chat implements Serializable {

    private static final long serialVersionUID = 1L;
    public static final Integer GROUP_NO = 0;
    public static final Integer GROUP_TES = 1;

    @Id(autoincrement = true)
    private Long id;
    @Property(nameInDb = "CHAT_NAME")
    private String chatName;
    @Property(nameInDb = "CHAT_ID")
    private String chatId;
    @Property(nameInDb = "MY_USERID")
    private String myUserId;
    @Property(nameInDb = "CHAT_LOGO")
    private String chatLogo;
    @Property(nameInDb = "CREAT_TIME")
    private Date creatTime;
    @Property(nameInDb = "LAST_MSGID")
    private String lastMsgId;
    @Property(nameInDb = "TO_USERID")
    private String toUserId;
    @Property(nameInDb = "UN_READ_COUNT")
    private int unReadCount;
    @Property(nameInDb = "IS_GROUP")
    private Integer isGroup;
    @ToOne(joinProperty = "toUserId")
    private MessageUser messageUser;
    @ToOne(joinProperty = "lastMsgId")
    private Message lastMessage;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1794501171)
    private transient ChatDao myDao;

    private transient String lastMessage__resolvedKey;

    private transient String messageUser__resolvedKey;

    @Generated(hash = 1440297423)
    public Chat(Long id, String chatId, String myUserId, String chatName, String chatLogo,
            String lastMsgId, String toUserId, Date creatTime, int unReadCount, Integer isGroup) {
        this.id = id;
        this.chatId = chatId;
        this.myUserId = myUserId;
        this.chatName = chatName;
        this.chatLogo = chatLogo;
        this.lastMsgId = lastMsgId;
        this.toUserId = toUserId;
        this.creatTime = creatTime;
        this.unReadCount = unReadCount;
        this.isGroup = isGroup;
    }

    @Generated(hash = 1653574957)
    public Chat() {
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public String getChatId() {
        return this.chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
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

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsGroup() {
        return this.isGroup;
    }

    public void setIsGroup(Integer isGroup) {
        this.isGroup = isGroup;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 331845849)
    public Message getLastMessage() {
        String __key = this.lastMsgId;
        if (__key != null && (lastMessage__resolvedKey == null
                || lastMessage__resolvedKey != __key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MessageDao targetDao = daoSession.getMessageDao();
            Message lastMessageNew = targetDao.queryBuilder().where(MessageDao.Properties.Guid.eq(__key)).unique();
            synchronized (this) {
                lastMessage = lastMessageNew;
                lastMessage__resolvedKey = __key;
            }
        }
        return lastMessage;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1756892329)
    public void setLastMessage(Message lastMessage) {
        synchronized (this) {
            this.lastMessage = lastMessage;
            lastMsgId = lastMessage == null ? null : lastMessage.getGuid();
            lastMessage__resolvedKey = lastMsgId;
        }
    }

    public String getLastMsgId() {
        return this.lastMsgId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    /** To-one relationship, resolved on first access; stays unresolved while toUserId is null. */
    @Generated(hash = 2090028382)
    public MessageUser getMessageUser() {
        String __key = this.toUserId;
        if (__key != null && (messageUser__resolvedKey == null
                || messageUser__resolvedKey != __key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MessageUserDao targetDao = daoSession.getMessageUserDao();
            MessageUser messageUserNew = targetDao.queryBuilder().where(MessageUserDao.Properties.UserId.eq(__key))
                    .unique();
            synchronized (this) {
                messageUser = messageUserNew;
                messageUser__resolvedKey = __key;
            }
        }
        return messageUser;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1676238129)
    public void setMessageUser(MessageUser messageUser) {
        synchronized (this) {
            this.messageUser = messageUser;
            toUserId = messageUser == null ? null : messageUser.getUserId();
            messageUser__resolvedKey = toUserId;
        }
    }

    public String getMyUserId() {
        return this.myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public String getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public int getUnReadCount() {
        return this.unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1870245665)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getChatDao() : null;
    }
}
