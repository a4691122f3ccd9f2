/*
 * Holds the data for a change request: ddGuid, houseGuid, begin and end dates as unparsed strings,
 * and lockType. It implements Serializable directly instead of extending BaseBean, and has no
 * logic beyond its accessors.
 */
package com.app.jdt.entity;

import java.io.Serializable;

public class GroupOrderChangeBean implements Serializable {
	private String ddGuid;
	private String houseGuid;
	private String begindate;
	private String enddate;
	private String lockType;

	public String getLockType() {
		return lockType;
	}

	public void setLockType(String lockType) {
		this.lockType = lockType;
	}

	public String getBegindate() {
		return begindate;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public String getDdGuid() {
		return ddGuid;
	}

	public void setDdGuid(String ddGuid) {
		this.ddGuid = ddGuid;
	}

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public String getHouseGuid() {
		return houseGuid;
	}

	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}
}
