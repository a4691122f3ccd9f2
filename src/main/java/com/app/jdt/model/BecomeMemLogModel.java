/*
 * Pairs a memberId string with result, a list of HotelProcessopinion entries. Both are kept as set
 * and are null until then.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelProcessopinion;

import java.util.List;

public class BecomeMemLogModel extends BaseModel {

	private String memberId;
	private List<HotelProcessopinion> result;

	public String getMemberId() {
		return memberId;
	}

	public List<HotelProcessopinion> getResult() {
		return result;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setResult(List<HotelProcessopinion> result) {
		this.result = result;
	}

}
