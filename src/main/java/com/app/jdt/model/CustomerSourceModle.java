/*
 * Holds isSystem and sfyx strings and a list of CustomerSourceBean results through plain getters
 * and setters.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CustomerSourceBean;

import java.util.List;

public class CustomerSourceModle extends BaseModel {

	/**
	 * A string rather than a boolean, so any text can be set and nothing here restricts it to
	 * particular values.
	 */
	private String isSystem;

	private List<CustomerSourceBean> result;

	private String sfyx;

	public String getIsSystem() {
		return isSystem;
	}

	public List<CustomerSourceBean> getResult() {
		return result;
	}

	public String getSfyx() {
		return sfyx;
	}

	public void setIsSystem(String isSystem) {
		this.isSystem = isSystem;
	}

	public void setResult(List<CustomerSourceBean> result) {
		this.result = result;
	}

	public void setSfyx(String sfyx) {
		this.sfyx = sfyx;
	}
	

}
