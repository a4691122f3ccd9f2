/*
 * Carries a house GUID, a log remark and a double dirtyPersent. It receives its result as the
 * ZangjieInfo type nested in ZangjieFangModel, so it shares that class's fields and accessors.
 */
package com.app.jdt.model;

import com.app.jdt.model.ZangjieFangModel.ZangjieInfo;

public class ZangzFangModel extends BaseModel {
	/**
	 * Primitive double, 0.0 until set.
	 */
	private double dirtyPersent;
	private String houseGuid;
	private String logRemark;
	private ZangjieInfo result;

	public double getDirtyPersent() {
		return dirtyPersent;
	}

	public String getHouseGuid() {
		return houseGuid;
	}

	public String getLogRemark() {
		return logRemark;
	}

	public ZangjieInfo getResult() {
		return result;
	}

	public void setDirtyPersent(double dirtyPersent) {
		this.dirtyPersent = dirtyPersent;
	}

	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}

	public void setLogRemark(String logRemark) {
		this.logRemark = logRemark;
	}

	public void setResult(ZangjieInfo result) {
		this.result = result;
	}
}
