package com.sm.im.chat.entity;

import java.io.Serializable;
import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class MessageUser implements Serializable {


    private static final long serialVersionUID = 1L;
    public static final String DEVICE_TYPE = "mobile";
    @Id(autoincrement = true)
    private Long id;
    @Property(nameInDb = "APPPLATFORM")
    private String appPlatform;
    @Property(nameInDb = "APPKEY")
    private String appkey;
    @Property(nameInDb = "CSID")
    private String csId;
    @Property(nameInDb = "DEPTNAME")
    private String deptName;
    @Property(nameInDb = "DEVICENAME")
    private String deviceName;
    @Property(nameInDb = "DEVICEUUID")
    private String deviceUuid;
    @Property(nameInDb = "DEVICE")
    private String device;
    @Property(nameInDb = "FJH")
    private String fjh;
    @Property(nameInDb = "GENDER")
    private String gender;
    @Property(nameInDb = "GZZ")
    private String gzz;
    @Property(nameInDb = "HYML")
    private String hymc;
    @Property(nameInDb = "ISWRITE")
    private String iswrite;
    @Property(nameInDb = "LOGINST")
    private String loginSt;
    @Property(nameInDb = "LOGINTIME")
    private String loginTime;
    @Property(nameInDb = "LOGOPATH")
    private String logoPath;
    @Property(nameInDb = "LOUCENG")
    private String louceng;
    @Property(nameInDb = "LXDH")
    private String lxdh;
    @Property(nameInDb = "ONLINEST")
    private String onlineSt;
    @Property(nameInDb = "ONOFF")
    private String onoff;
    @Property(nameInDb = "PASSWORD")
    private String password;
    @Property(nameInDb = "TOKEN")
    private String token;
    @Property(nameInDb = "USERID")
    private String userId;
    @Property(nameInDb = "USERNAME")
    private String userName;
    @Property(nameInDb = "UUID")
    private String uuid;
    @Property(nameInDb = "ZHIWEI")
    private String zhiwei;
    @Property(nameInDb = "ENTRY_DATE")
    private String entryDate;
    @Property(nameInDb = "ORDER_STATUS")
    private String orderStatus;
    @Property(nameInDb = "ZB_GUID")
    private String zbGuid;
    @Property(nameInDb = "RZRQ")
    private String rzrq;
    @Property(nameInDb = "RZRQ_TIME")
    private String rzrqTime;
    @Property(nameInDb = "TFRQ")
    private String tfrq;
    @Property(nameInDb = "TFRQ_TIME")
    private String tfrqTime;
    @Property(nameInDb = "HOUSE_NO")
    private String houseNo;
    @Property(nameInDb = "UPDATE_TIME")
    private Date updateTime;
    @Transient
    private String loginAction;
    @Transient
    private boolean isChecked;

    @Generated(hash = 1446872673)
    public MessageUser(Long id, String appPlatform, String appkey, String csId,
                       String deptName, String deviceName, String deviceUuid, String device,
                       String fjh, String gender, String gzz, String hymc, String iswrite,
                       String loginSt, String loginTime, String logoPath, String louceng,
                       String lxdh, String onlineSt, String onoff, String password,
                       String token, String userId, String userName, String uuid,
                       String zhiwei, String entryDate, String orderStatus, String zbGuid,
                       String rzrq, String rzrqTime, String tfrq, String tfrqTime,
                       String houseNo, Date updateTime) {
        this.id = id;
        this.appPlatform = appPlatform;
        this.appkey = appkey;
        this.csId = csId;
        this.deptName = deptName;
        this.deviceName = deviceName;
        this.deviceUuid = deviceUuid;
        this.device = device;
        this.fjh = fjh;
        this.gender = gender;
        this.gzz = gzz;
        this.hymc = hymc;
        this.iswrite = iswrite;
        this.loginSt = loginSt;
        this.loginTime = loginTime;
        this.logoPath = logoPath;
        this.louceng = louceng;
        this.lxdh = lxdh;
        this.onlineSt = onlineSt;
        this.onoff = onoff;
        this.password = password;
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        this.uuid = uuid;
        this.zhiwei = zhiwei;
        this.entryDate = entryDate;
        this.orderStatus = orderStatus;
        this.zbGuid = zbGuid;
        this.rzrq = rzrq;
        this.rzrqTime = rzrqTime;
        this.tfrq = tfrq;
        this.tfrqTime = tfrqTime;
        this.houseNo = houseNo;
        this.updateTime = updateTime;
    }

    @Generated(hash = 759158747)
    public MessageUser() {
    }

    public String getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(String appPlatform) {
        this.appPlatform = appPlatform;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getFjh() {
        return fjh;
    }

    public void setFjh(String fjh) {
        this.fjh = fjh;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGzz() {
        return gzz;
    }

    public void setGzz(String gzz) {
        this.gzz = gzz;
    }

    public String getHymc() {
        return hymc;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public String getIswrite() {
        return iswrite;
    }

    public void setIswrite(String iswrite) {
        this.iswrite = iswrite;
    }

    public String getLoginSt() {
        return loginSt;
    }

    public void setLoginSt(String loginSt) {
        this.loginSt = loginSt;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getLouceng() {
        return louceng;
    }

    public void setLouceng(String louceng) {
        this.louceng = louceng;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getOnlineSt() {
        return onlineSt;
    }

    public void setOnlineSt(String onlineSt) {
        this.onlineSt = onlineSt;
    }

    public String getOnoff() {
        return onoff;
    }

    public void setOnoff(String onoff) {
        this.onoff = onoff;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getZhiwei() {
        return zhiwei;
    }

    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLoginAction() {
        return this.loginAction;
    }

    public void setLoginAction(String loginAction) {
        this.loginAction = loginAction;
    }

    public String getEntryDate() {
        return this.entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getZbGuid() {
        return this.zbGuid;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }

    public String getRzrq() {
        return this.rzrq;
    }

    public void setRzrq(String rzrq) {
        this.rzrq = rzrq;
    }

    public String getRzrqTime() {
        return this.rzrqTime;
    }

    public void setRzrqTime(String rzrqTime) {
        this.rzrqTime = rzrqTime;
    }

    public String getTfrq() {
        return this.tfrq;
    }

    public void setTfrq(String tfrq) {
        this.tfrq = tfrq;
    }

    public String getTfrqTime() {
        return this.tfrqTime;
    }

    public void setTfrqTime(String tfrqTime) {
        this.tfrqTime = tfrqTime;
    }

    public String getHouseNo() {
        return this.houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }



}
