/*
 * Mutable holder, extending BaseBean, for one entry with a title, system name and icon, local and
 * third-party URLs, a video image, size, length, click count, edition number and flags, plus
 * creation details. Entries can nest: list holds child entries of the same type, so a tree is
 * built by setting lists on entries. Every field has a pass-through getter and setter with no
 * validation or copying.
 */
package com.app.jdt.entity;

import java.util.List;

public class HotelOperation extends BaseBean {
    /**
     * All numeric fields use wrapper types (Integer, Double), so they are null until set; unboxing
     * a null one into int or double throws NullPointerException.
     */
    private Integer clicks;
    private String createPerson;
    private String createTime;
    private Integer editionNum;
    private Integer flag;
    private Integer id;
    /**
     * Child entries of the same type; null until setList is called, so callers must check before
     * iterating.
     */
    private List<HotelOperation> list;
    private String localUrl;
    private String modelName;
    private String remark;
    private Integer selected;
    /**
     * size is a Double while timeLength is an Integer; this class fixes no unit for either.
     */
    private Double size;
    private String systemIcon;
    private String systemName;
    private String thirdPartyUrl;
    private Integer timeLength;
    private String title;
    private String videoImg;

    public Integer getClicks() {
        return this.clicks;
    }

    public String getCreatePerson() {
        return this.createPerson;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Integer getEditionNum() {
        return this.editionNum;
    }

    public Integer getFlag() {
        return this.flag;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * show up in this entry.
     */
    public List<HotelOperation> getList() {
        return this.list;
    }

    public String getLocalUrl() {
        return this.localUrl;
    }

    public String getModelName() {
        return this.modelName;
    }

    public String getRemark() {
        return this.remark;
    }

    public Integer getSelected() {
        return this.selected;
    }

    public Double getSize() {
        return this.size;
    }

    public String getSystemIcon() {
        return this.systemIcon;
    }

    public String getSystemName() {
        return this.systemName;
    }

    public String getThirdPartyUrl() {
        return this.thirdPartyUrl;
    }

    public Integer getTimeLength() {
        return this.timeLength;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideoImg() {
        return this.videoImg;
    }

    public void setClicks(Integer clicks) {
        this.clicks = clicks;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEditionNum(Integer editionNum) {
        this.editionNum = editionNum;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * by this entry too.
     */
    public void setList(List<HotelOperation> list) {
        this.list = list;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public void setSize(Double size) {
        this.size = size;
    }

    public void setSystemIcon(String systemIcon) {
        this.systemIcon = systemIcon;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setThirdPartyUrl(String thirdPartyUrl) {
        this.thirdPartyUrl = thirdPartyUrl;
    }

    public void setTimeLength(Integer timeLength) {
        this.timeLength = timeLength;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }
}
