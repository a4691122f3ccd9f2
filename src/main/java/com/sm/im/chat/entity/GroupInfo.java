package com.sm.im.chat.entity;

import java.io.Serializable;
import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class GroupInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id(autoincrement = true)
    private Long id;
    @Property(nameInDb = "GUID")
    private String guid;
    @Property(nameInDb = "CREAT_TIME")
    private Date creatTime;
    @Property(nameInDb = "CREATER")
    private String creater;
    @Property(nameInDb = "DESC")
    private String desc;
    @Property(nameInDb = "MY_USERID")
    private String myUserId;
    @Property(nameInDb = "LOGO_PATH")
    private String logoPath;
    @Property(nameInDb = "MANGER")
    private String manger;
    @Property(nameInDb = "REVISE_TIME")
    private Date reviseTime;
    @Property(nameInDb = "TITLE")
    private String title;
    @Property(nameInDb = "USERS")
    private String users;
    @Generated(hash = 998577419)
    public GroupInfo(Long id, String guid, Date creatTime, String creater,
            String desc, String myUserId, String logoPath, String manger,
            Date reviseTime, String title, String users) {
        this.id = id;
        this.guid = guid;
        this.creatTime = creatTime;
        this.creater = creater;
        this.desc = desc;
        this.myUserId = myUserId;
        this.logoPath = logoPath;
        this.manger = manger;
        this.reviseTime = reviseTime;
        this.title = title;
        this.users = users;
    }
    @Generated(hash = 1545170180)
    public GroupInfo() {
    }
    public Date getCreatTime() {
        return this.creatTime;
    }
    public void setCreatTime(Date creatTime) {
        this.creatTime = creatTime;
    }
    public String getCreater() {
        return this.creater;
    }
    public void setCreater(String creater) {
        this.creater = creater;
    }
    public String getDesc() {
        return this.desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public String getGuid() {
        return this.guid;
    }
    public void setGuid(String guid) {
        this.guid = guid;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getLogoPath() {
        return this.logoPath;
    }
    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }
    public String getManger() {
        return this.manger;
    }
    public void setManger(String manger) {
        this.manger = manger;
    }
    public String getMyUserId() {
        return this.myUserId;
    }
    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }
    public Date getReviseTime() {
        return this.reviseTime;
    }
    public void setReviseTime(Date reviseTime) {
        this.reviseTime = reviseTime;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getUsers() {
        return this.users;
    }
    public void setUsers(String users) {
        this.users = users;
    }

}
