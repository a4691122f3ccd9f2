/*
 * Only wraps a HomeWorkBean in result, adding no fields beyond those of BaseModel.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HomeWorkBean;

public class AllServiceMenuModel extends BaseModel {
	/**
	 * Package-private rather than private, so classes in this package can reach it directly.
	 */
	HomeWorkBean result;

	public HomeWorkBean getResult() {
		return result;
	}

	public void setResult(HomeWorkBean result) {
		this.result = result;
	}
}
