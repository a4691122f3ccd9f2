/*
 * Combines the strings csId, guid, hotelCsid, loginId and pw with two int fields, firstNum and
 * num, and a result list of HotelChainBean. The int fields default to 0 when never set, while the
 * strings and the list default to null.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelChainBean;

import java.util.List;

public class HotelListModel extends BaseModel {

	private String csId;
	/**
	 * Because firstNum and num are primitive ints, neither can be absent; an unset value reads as
	 * 0 and cannot be told apart from an explicit 0.
	 */
	private int firstNum;
	private String guid;
	private String hotelCsid;
	private String loginId;
	private int num;
	private String pw;
	private List<HotelChainBean> result;

	public String getCsId() {
		return csId;
	}

	public int getFirstNum() {
		return firstNum;
	}

	public String getGuid() {
		return guid;
	}

	public String getHotelCsid() {
		return hotelCsid;
	}

	public String getLoginId() {
		return loginId;
	}

	public int getNum() {
		return num;
	}

	public String getPw() {
		return pw;
	}

	public List<HotelChainBean> getResult() {
		return result;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}

	public void setFirstNum(int firstNum) {
		this.firstNum = firstNum;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHotelCsid(String hotelCsid) {
		this.hotelCsid = hotelCsid;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setPw(String pw) {
		this.pw = pw;
	}

	public void setResult(List<HotelChainBean> result) {
		this.result = result;
	}


}
