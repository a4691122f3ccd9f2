/*
 * Holds one hotel service record as plain fields with getters and setters and no logic. Nothing
 * here checks values or links fields, so each setter stores its argument as given and each getter
 * returns it unchanged. Primitive int fields read 0 until set, while the String and List fields
 * read null.
 */
package com.app.jdt.entity;

import java.util.List;

public class HotelServices extends BaseBean {
    private String addTime;
    private int addUserId;
    private String address;
    private String appellation;
    private String csId;
    private String hierarchy;
    private String icon;
    /**
     * id and the other int fields cannot hold null, so a record built without them reports 0, and
     * a missing value looks the same as a real 0.
     */
    private int id;
    private String introduction;
    private String introductionDefault;
    /**
     * The is-prefixed fields and openOutside are ints, not booleans, so any integer can be stored;
     * no code here limits them to particular values.
     */
    private int isAppointment;
    private int isOpen;
    private int isServiceUpload;
    private int isTakeoutService;
    private int openOutside;
    /**
     * openTime and addTime are Strings, so no date parsing or format check happens here.
     */
    private String openTime;
    private String payDetail;
    /**
     * payStyle is an int kept apart from the String payDetail; no code here ties the two together.
     */
    private int payStyle;
    private String position;
    private int syncStatus;
    private String telephone;
    /**
     * Both lists are stored by reference: setGrantUser and setHotelPhotoList keep the caller's
     * list, and the getters hand back that same object, so edits through either side show on the
     * other.
     */
    private List<String> grantUser;
    private List<HotelImage> hotelPhotoList;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getAddUserId() {
        return addUserId;
    }

    public void setAddUserId(int addUserId) {
        this.addUserId = addUserId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppellation() {
        return appellation;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIntroductionDefault() {
        return introductionDefault;
    }

    public void setIntroductionDefault(String introductionDefault) {
        this.introductionDefault = introductionDefault;
    }

    public int getIsAppointment() {
        return isAppointment;
    }

    public void setIsAppointment(int isAppointment) {
        this.isAppointment = isAppointment;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsServiceUpload() {
        return isServiceUpload;
    }

    public void setIsServiceUpload(int isServiceUpload) {
        this.isServiceUpload = isServiceUpload;
    }

    public int getIsTakeoutService() {
        return isTakeoutService;
    }

    public void setIsTakeoutService(int isTakeoutService) {
        this.isTakeoutService = isTakeoutService;
    }

    public int getOpenOutside() {
        return openOutside;
    }

    public void setOpenOutside(int openOutside) {
        this.openOutside = openOutside;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(String payDetail) {
        this.payDetail = payDetail;
    }

    public int getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(int payStyle) {
        this.payStyle = payStyle;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public List<String> getGrantUser() {
        return grantUser;
    }

    /**
     * Passing null clears the list; getGrantUser then returns null rather than an empty list.
     */
    public void setGrantUser(List<String> grantUser) {
        this.grantUser = grantUser;
    }

    public List<HotelImage> getHotelPhotoList() {
        return hotelPhotoList;
    }

    /**
     * Replaces the whole photo list; no merge with the previous list happens.
     */
    public void setHotelPhotoList(List<HotelImage> hotelPhotoList) {
        this.hotelPhotoList = hotelPhotoList;
    }
}
