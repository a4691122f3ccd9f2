/*
 * Describes one service with introduction text, contact and location strings, opening and payment
 * details, several Integer settings and a grantUser list of strings. Each field is read and
 * written on its own, with no checks.
 */
package com.app.jdt.entity;

import java.util.List;

public class ZaocanJuanServiceInfo extends BaseBean {

    private String introduction;
    private String hierarchy;
    /**
     * introductionDefault sits beside introduction as a separate string. Neither is filled from
     * the other here, so a reader that wants a fallback has to choose one itself.
     */
    private String introductionDefault;
    /**
     * The is-prefixed settings and openOutside are boxed Integer rather than boolean, so each can
     * be null as well as any int. Code that treats them as flags must decide how null and values
     * other than 0 and 1 are handled, and unboxing a null into an int throws NullPointerException.
     */
    private Integer isTakeoutService;
    private String position;
    private Integer isAppointment;
    private String addTime;
    private Integer isOpen;
    private String address;
    private String icon;
    /**
     * id and addUserId are Integer, so null means no value. Comparing two of them with == compares
     * references, which gives false for equal values outside the small cached range.
     */
    private Integer id;
    private Integer openOutside;
    private String appellation;
    private String payDetail;
    private String csId;
    /**
     * payStyle is a bare Integer code with no constants defined here.
     */
    private Integer payStyle;
    private String openTime;
    private String telephone;
    private Integer isServiceUpload;
    private Integer addUserId;
    /**
     * grantUser is held by reference: setGrantUser keeps the caller's list and getGrantUser hands
     * that same list back, so adding to it or clearing it from outside changes this object.
     */
    private List<String> grantUser;

    public String getAddTime() {
        return addTime;
    }

    public Integer getAddUserId() {
        return addUserId;
    }

    public String getAddress() {
        return address;
    }

    public String getAppellation() {
        return appellation;
    }

    public String getCsId() {
        return csId;
    }

    public List<String> getGrantUser() {
        return grantUser;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIntroductionDefault() {
        return introductionDefault;
    }

    public Integer getIsAppointment() {
        return isAppointment;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    public Integer getIsServiceUpload() {
        return isServiceUpload;
    }

    public Integer getIsTakeoutService() {
        return isTakeoutService;
    }

    public Integer getOpenOutside() {
        return openOutside;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getPayDetail() {
        return payDetail;
    }

    public Integer getPayStyle() {
        return payStyle;
    }

    public String getPosition() {
        return position;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddUserId(Integer addUserId) {
        this.addUserId = addUserId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setGrantUser(List<String> grantUser) {
        this.grantUser = grantUser;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIntroductionDefault(String introductionDefault) {
        this.introductionDefault = introductionDefault;
    }

    public void setIsAppointment(Integer isAppointment) {
        this.isAppointment = isAppointment;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsServiceUpload(Integer isServiceUpload) {
        this.isServiceUpload = isServiceUpload;
    }

    public void setIsTakeoutService(Integer isTakeoutService) {
        this.isTakeoutService = isTakeoutService;
    }

    public void setOpenOutside(Integer openOutside) {
        this.openOutside = openOutside;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setPayDetail(String payDetail) {
        this.payDetail = payDetail;
    }

    public void setPayStyle(Integer payStyle) {
        this.payStyle = payStyle;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
