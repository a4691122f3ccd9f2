/*
 * Holds ddGuid and guid strings with a list of ChangeRoomBean.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ChangeRoomBean;

import java.util.List;

public class ChangeRoomModel extends BaseModel {
	private String ddGuid;
	private String guid;
	/**
	 * getResult returns the stored list itself, not a copy, so edits made through it change this
	 * object.
	 */
	private List<ChangeRoomBean> result;

	public String getDdGuid() {
		return ddGuid;
	}

	public String getGuid() {
		return guid;
	}

	public List<ChangeRoomBean> getResult() {
		return result;
	}

	public void setDdGuid(String ddGuid) {
		this.ddGuid = ddGuid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(List<ChangeRoomBean> result) {
		this.result = result;
	}

}
