/*
 * Serializable holder for the fields of one decoded identity card, filled by
 * InvsUtil.IdCardByte2String with trimmed strings and the raw photo bytes. Getters and setters
 * hand out the stored references directly, arrays included.
 */
package com.telvetor;

import java.io.Serializable;

public class InvsIdCard implements Serializable{
	public String name;		//名称
	public String sex;			//姓别
	public String nation;		//民族
	public String birth;		//出生年月日
	public String address;		//地址
	/**
	 * Stays null after IdCardByte2String, which never sets it.
	 */
	public byte[] id=null;
	public String police;		//受理单位
	public String start;		//效期起
	public String end;			//效期止
	public String idNo;		//身份证号码
	/**
	 * Preallocated at 1024 bytes because IdCardByte2String copies the photo block into the array
	 * returned by getWlt instead of setting a new one.
	 */
	public byte[] wlt = new byte[1024];
	
	public InvsIdCard(){		
	}
		
	public String getAddress() {
		return address;
	}
	public String getBirth() {
		return birth;
	}
	public String getEnd() {
		return end;
	}
	public byte[] getId() {
		return id;
	}
	public String getIdNo() {
		return idNo;
	}
	public String getName() {
		return name;
	}
	public String getNation() {
		return nation;
	}
	public String getPolice() {
		return police;
	}
	public String getSex() {
		return sex;
	}
	public String getStart() {
		return start;
	}
	public byte[] getWlt() {
		return wlt;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBirth(String birth) {
		this.birth = birth;
	}
	public void setEnd(String end) {
		this.end = end;
	}
	public void setId(byte[] id) {
		this.id = id;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNation(String nation) {
		this.nation = nation;
	}
	public void setPolice(String police) {
		this.police = police;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setStart(String start) {
		this.start = start;
	}
	public void setWlt(byte[] wlt) {
		this.wlt = wlt;
	}
	
}
