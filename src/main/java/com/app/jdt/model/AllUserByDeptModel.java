/*
 * Pairs an id string with result, a list of AllUserBean entries. The list is returned as the same
 * object that was set, or null if none was.
 */
package com.app.jdt.model;

import com.app.jdt.entity.AllUserBean;

import java.util.List;

public class AllUserByDeptModel extends BaseModel {

	private String id;

	private List<AllUserBean> result;

	public String getId() {
		return id;
	}

	public List<AllUserBean> getResult() {
		return result;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setResult(List<AllUserBean> result) {
		this.result = result;
	}

}
