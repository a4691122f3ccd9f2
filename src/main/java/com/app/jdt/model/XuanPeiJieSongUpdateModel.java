/*
 * Bean extending BaseModel holding a guid, a responsible person and a responsible phone, each set
 * and read without checks; unset fields read as null.
 */
package com.app.jdt.model;

/**
 * 选配接送负责人修改
 * */
public class XuanPeiJieSongUpdateModel extends BaseModel {

	private String guid;

	private String responsiblePerson;

	/**
	 * Stored as a String, so leading zeros or separators stay exactly as given, with no length or
	 * digit check.
	 */
	private String responsiblePhone;

	private Object result;

	public String getGuid() {
		return guid;
	}

	public String getResponsiblePerson() {
		return responsiblePerson;
	}

	public String getResponsiblePhone() {
		return responsiblePhone;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResponsiblePerson(String responsiblePerson) {
		this.responsiblePerson = responsiblePerson;
	}

	public void setResponsiblePhone(String responsiblePhone) {
		this.responsiblePhone = responsiblePhone;
	}
}
