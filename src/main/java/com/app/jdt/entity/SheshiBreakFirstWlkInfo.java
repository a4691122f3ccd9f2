/*
 * Carries a flat set of descriptive and configuration fields for one record, with getters and
 * setters that only store and return values. Switch-style fields are primitive ints, so they read
 * 0 until set. Text, times and ids are Strings that read null until set. The one collection,
 * grantUser, is kept by reference.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 早餐 未领卡基础信息
 * 
 * @ClassName: SheshiBreakFirstWlkInfo
 */
public class SheshiBreakFirstWlkInfo extends BaseBean {
	private String addTime;
	/**
	 * Primitive, so a user id that was never set reads as 0.
	 */
	private int addUserId;
	private String address;
	private String appellation;
	private String csId;
	/**
	 * The list given to setGrantUser is the same object getGrantUser returns. No copy is made, so
	 * edits through either reference change this object.
	 */
	private List<String> grantUser;
	private String hierarchy;
	private String icon;
	private String id;
	private String introduction;
	private String introductionDefault;
	/**
	 * The is- and open- flags and syncStatus are ints rather than booleans, so any int is
	 * accepted. Nothing here limits them to 0 or 1, and a flag that was never set reads as 0.
	 */
	private int isAppointment;
	private int isOpen;
	private int isServiceUpload;
	private int isTakeoutService;
	private int openOutside;
	private String openTime;
	private String payDetail;
	/**
	 * A String here, whereas SheshiBreakFirstWlkDetail stores payStyle as an int, so moving the
	 * value between the two needs a conversion.
	 */
	private String payStyle;
	private String position;
	private int syncStatus;
	private String telephone;

	public String getAddTime() {
		return addTime;
	}

	public int getAddUserId() {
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

	public String getId() {
		return id;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getIntroductionDefault() {
		return introductionDefault;
	}

	public int getIsAppointment() {
		return isAppointment;
	}

	public int getIsOpen() {
		return isOpen;
	}

	public int getIsServiceUpload() {
		return isServiceUpload;
	}

	public int getIsTakeoutService() {
		return isTakeoutService;
	}

	public int getOpenOutside() {
		return openOutside;
	}

	public String getOpenTime() {
		return openTime;
	}

	public String getPayDetail() {
		return payDetail;
	}

	public String getPayStyle() {
		return payStyle;
	}

	public String getPosition() {
		return position;
	}

	public int getSyncStatus() {
		return syncStatus;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public void setAddUserId(int addUserId) {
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

	public void setId(String id) {
		this.id = id;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setIntroductionDefault(String introductionDefault) {
		this.introductionDefault = introductionDefault;
	}

	public void setIsAppointment(int isAppointment) {
		this.isAppointment = isAppointment;
	}

	public void setIsOpen(int isOpen) {
		this.isOpen = isOpen;
	}

	public void setIsServiceUpload(int isServiceUpload) {
		this.isServiceUpload = isServiceUpload;
	}

	public void setIsTakeoutService(int isTakeoutService) {
		this.isTakeoutService = isTakeoutService;
	}

	public void setOpenOutside(int openOutside) {
		this.openOutside = openOutside;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public void setPayDetail(String payDetail) {
		this.payDetail = payDetail;
	}

	public void setPayStyle(String payStyle) {
		this.payStyle = payStyle;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setSyncStatus(int syncStatus) {
		this.syncStatus = syncStatus;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

}
