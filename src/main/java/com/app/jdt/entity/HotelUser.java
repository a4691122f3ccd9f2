/*
 * Holds one hotel user's session and profile values as plain fields behind getters and setters,
 * with no logic between them. Each setter stores its argument as given, so nothing here checks
 * format or keeps fields consistent. Fields are declared in two places in the class, but Java
 * gives them the same meaning wherever they appear, so the order has no effect.
 */
package com.app.jdt.entity;

/**
 * 酒店用户
 */
public class HotelUser extends BaseBean {
    private String  sessionId;
    /**
     * userId and organizeid are Integer, not int, so they read null until set; a caller that
     * unboxes either into an int gets a NullPointerException while it is null.
     */
    private Integer userId;
    private String  csId;
    private String  loginId;
    private String  userName;
    private String  passWord;
    private String  name;
    private String  sex;
    private String  mobile;
    private String  headImg;
    /**
     * mobileMessage, swapPort and workStatus are primitive ints and read 0 until set, so an unset
     * value cannot be told from a real 0.
     */
    private int     mobileMessage;
    private String  csName;
    private String  currentDate;
    private Integer organizeid;
    private String  personId;
    private String  deptId;
    private String  deptName;
    private String  station;
    private String  entryDate;
    private int     swapPort;
    private String  globalInterface; //全局接口
    private String  merchantGuid;
    private String  employeeNo;   //工号

    /**
     * imageService and messageService are Strings set only through their own setters; nothing here
     * derives them from globalInterface or other fields.
     */
    private String imageService;
    private String messageService;

    public String getImageService() {
        return imageService;
    }

    public void setImageService(String imageService) {
        this.imageService = imageService;
    }

    public String getMessageService() {
        return messageService;
    }

    public void setMessageService(String messageService) {
        this.messageService = messageService;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getMerchantGuid() {
        return merchantGuid;
    }

    public void setMerchantGuid(String merchantGuid) {
        this.merchantGuid = merchantGuid;
    }

    public String getGlobalInterface() {
        return globalInterface;
    }

    public void setGlobalInterface(String globalInterface) {
        this.globalInterface = globalInterface;
    }

    public String getEaGuid() {
        return eaGuid;
    }

    public void setEaGuid(String eaGuid) {
        this.eaGuid = eaGuid;
    }

    /**
     * eaGuid is declared below its accessors; a Java field can be used anywhere in its class, so
     * the getter above reads this field.
     */
    private String  eaGuid;

    public String getOwnerGuid() {
        return ownerGuid;
    }

    public void setOwnerGuid(String ownerGuid) {
        this.ownerGuid = ownerGuid;
    }

    /**
     * ownerGuid follows the same pattern as eaGuid, declared after getOwnerGuid and setOwnerGuid.
     */
    private String  ownerGuid;
    private int     workStatus;
    private String  hierarchy;

    /**
     * The array is stored by reference: setGroupIds keeps the caller's array and getGroupIds
     * returns that same array, so writing into an element from outside changes this user's state.
     */
    private String[] groupIds;

    public String getSessionId() {
        return sessionId;
    }

    /**
     * sessionId is stored as given; no code here clears or refreshes it, so a new value reaches
     * callers only when this setter runs again.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Compare the result with equals, not ==, since two Integer objects holding the same id need
     * not be the same instance outside the small cached range.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getMobileMessage() {
        return mobileMessage;
    }

    public void setMobileMessage(int mobileMessage) {
        this.mobileMessage = mobileMessage;
    }

    public String getCsName() {
        return csName;
    }

    public void setCsName(String csName) {
        this.csName = csName;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public Integer getOrganizeid() {
        return organizeid;
    }

    public void setOrganizeid(Integer organizeid) {
        this.organizeid = organizeid;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public int getSwapPort() {
        return swapPort;
    }

    public void setSwapPort(int swapPort) {
        this.swapPort = swapPort;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public String[] getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(String[] groupIds) {
        this.groupIds = groupIds;
    }
}
