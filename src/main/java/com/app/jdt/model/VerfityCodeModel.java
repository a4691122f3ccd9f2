/*
 * Bean extending BaseModel holding six String fields: checkCode, code, mobile, mobile_no, sfz and
 * type. mobile and mobile_no are independent fields, so setting one leaves the other unchanged.
 */
package com.app.jdt.model;

public class VerfityCodeModel extends BaseModel {

	/**
	 * Fixes the serial version id at 1, so Java serialization does not derive one from the class
	 * layout.
	 */
	private static final long serialVersionUID = 1L;
	private String checkCode;
	private String code;
	private String mobile;
	private String mobile_no;
	private String sfz;
	private String type;

	public String getCheckCode() {
		return checkCode;
	}

	public String getCode() {
		return code;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMobile_no() {
		return mobile_no;
	}

	public String getSfz() {
		return sfz;
	}

	public String getType() {
		return type;
	}

	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}

	public void setSfz(String sfz) {
		this.sfz = sfz;
	}

	public void setType(String type) {
		this.type = type;
	}
}
