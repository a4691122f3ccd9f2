/*
 * Mutable bean extending BaseModel that carries a set of service settings: text fields, nullable
 * Integer flags and codes, and a String result slot. Every member is a plain getter or setter with
 * no checks or conversion, so values go in and come out exactly as given.
 */
package com.app.jdt.model;

public class UpdateServiceInfoModel extends BaseModel {

	private String address;

	private String appellation;

	/**
	 * Primitive int, so an id that was never set reads as 0 rather than null, unlike the Integer
	 * fields around it.
	 */
	private int id;

	private String introduction;

	/**
	 * This and the other Integer fields stay null until set, so a reader can tell a missing value
	 * apart from 0. Unboxing one of them into an int while it is null throws NullPointerException.
	 */
	private Integer isAppointment;

	private Integer isOpen;

	private Integer isServiceUpload;

	private Integer isTakeoutService;

	private Integer openOutside;

	/**
	 * Kept as free text; nothing here parses or checks a time format.
	 */
	private String openTime;

	private String payDetail;

	private Integer payStyle;

	private String position;

	/**
	 * Stored exactly as set, with no parsing of any status it may hold.
	 */
	private String result;

	private String telephone;

	public String getAddress() {
		return address;
	}

	public String getAppellation() {
		return appellation;
	}

	public int getId() {
		return id;
	}

	public String getIntroduction() {
		return introduction;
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

	public String getResult() {
		return result;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAppellation(String appellation) {
		this.appellation = appellation;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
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

	public void setResult(String result) {
		this.result = result;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}
