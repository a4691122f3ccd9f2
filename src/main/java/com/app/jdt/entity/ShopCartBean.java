/*
 * Holds one cart entry: ids, a House, a list position, a checked flag and date-like Strings. It
 * implements Serializable directly rather than extending BaseBean like the beans around it.
 */
package com.app.jdt.entity;

import java.io.Serializable;

public class ShopCartBean implements Serializable{
	private String guid;
	private String ddguid;
	/**
	 * Serializing this bean also serializes house, so a non-null House that is not Serializable
	 * makes writeObject throw NotSerializableException.
	 */
	private House house;
	private int position;
	/**
	 * Starts as false. It is exposed through isChecked and setChecked, so bean tools see the
	 * property under the name checked.
	 */
	private boolean isChecked = false;
	private String rzrq;
	private String status;
	private String tfrq;
	private String rzts;
	
	public String getDdguid() {
		return ddguid;
	}
	public String getGuid() {
		return guid;
	}
	public House getHouse() {
		return house;
	}
	public int getPosition() {
		return position;
	}
	
	public String getRzrq() {
		return rzrq;
	}
	public String getRzts() {
		return rzts;
	}
	public String getStatus() {
		return status;
	}
	public String getTfrq() {
		return tfrq;
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public void setDdguid(String ddguid) {
		this.ddguid = ddguid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setHouse(House house) {
		this.house = house;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public void setRzrq(String rzrq) {
		this.rzrq = rzrq;
	}
	public void setRzts(String rzts) {
		this.rzts = rzts;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTfrq(String tfrq) {
		this.tfrq = tfrq;
	}
	
	

}
