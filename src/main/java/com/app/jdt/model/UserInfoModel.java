/*
 * Bean extending BaseModel that pairs a userId String with a HotelUser result; both are set and
 * read without checks.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelUser;

public class UserInfoModel extends BaseModel {
	private HotelUser result;
	private String userId;

	public HotelUser getResult() {
		return result;
	}

	public String getUserId() {
		return userId;
	}

	public void setResult(HotelUser result) {
		this.result = result;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
