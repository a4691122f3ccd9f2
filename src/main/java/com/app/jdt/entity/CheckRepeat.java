/*
 * Three string flags about repeated data, with plain getters and setters. Unlike most neighbouring
 * entities it extends no base class.
 */
package com.app.jdt.entity;

/**
 * 验证重复的数据
 */
public class CheckRepeat{
	
	private String lxdhRepeat;
	private String phoneEqual;
	private String sfzRepeat;
	
	public String getLxdhRepeat() {
		return lxdhRepeat;
	}
	public String getPhoneEqual() {
		return phoneEqual;
	}
	public String getSfzRepeat() {
		return sfzRepeat;
	}
	public void setLxdhRepeat(String lxdhRepeat) {
		this.lxdhRepeat = lxdhRepeat;
	}
	public void setPhoneEqual(String phoneEqual) {
		this.phoneEqual = phoneEqual;
	}
	public void setSfzRepeat(String sfzRepeat) {
		this.sfzRepeat = sfzRepeat;
	}
	
}
