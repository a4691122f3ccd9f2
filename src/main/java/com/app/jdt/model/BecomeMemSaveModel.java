/*
 * Holds hotelFile, memberMessage and processOpinion as strings and keeps the reply as a VipMember
 * in result. The three inputs are single strings, so any structured content inside them is built
 * and parsed outside this class.
 */
package com.app.jdt.model;

import com.app.jdt.entity.VipMember;

public class BecomeMemSaveModel extends BaseModel {

	private String hotelFile;
	private String memberMessage;
	private String processOpinion;
	private VipMember result;

	public String getHotelFile() {
		return hotelFile;
	}

	public String getMemberMessage() {
		return memberMessage;
	}

	public String getProcessOpinion() {
		return processOpinion;
	}

	public VipMember getResult() {
		return result;
	}

	public void setHotelFile(String hotelFile) {
		this.hotelFile = hotelFile;
	}

	public void setMemberMessage(String memberMessage) {
		this.memberMessage = memberMessage;
	}

	public void setProcessOpinion(String processOpinion) {
		this.processOpinion = processOpinion;
	}

	public void setResult(VipMember result) {
		this.result = result;
	}

}
