/*
 * Pairs a guid string with a single GroupMember result; both are kept as given and stay null until
 * set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.GroupMember;

public class CustomerSingleDetailModel extends BaseModel{

	private String guid;
	
	private GroupMember result;

	public String getGuid() {
		return guid;
	}

	public GroupMember getResult() {
		return result;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(GroupMember result) {
		this.result = result;
	}


}
