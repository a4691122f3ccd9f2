/*
 * Holds the three strings hotelCsid, loginId and pw, each stored and returned unchanged with no
 * checks; an unset field reads as null.
 */
package com.app.jdt.model;

public class HotelAddModel extends BaseModel {
	private String hotelCsid;
	private String loginId;
	private String pw;

	public String getHotelCsid(){
		return hotelCsid;
	}

	public String getLoginId(){
		return loginId;
	}

	public String getPw(){
		return pw;
	}

	public void setHotelCsid(String hotelCsid){
		this.hotelCsid = hotelCsid;
	}

	public void setLoginId(String loginId){
		this.loginId = loginId;
	}

	public void setPw(String pw){
		this.pw = pw;
	}

}
