/*
 * Holds banciId, a begindate/enddate range and eaGuids for a batch Paiban request. Each is a
 * public String with a matching getter and setter.
 */
package com.app.jdt.model;

public class AddPaibanBatchModel extends BaseModel {

	/**
	 * The fields are public, so direct access and the accessors read and write the same storage.
	 */
	public String banciId;
	public String begindate;
	public String enddate;
	/**
	 * A single string; if it carries several guids, joining and splitting them happens outside
	 * this class.
	 */
	public String eaGuids;


	public String getBanciId() {
		return banciId;
	}

	public void setBanciId(String banciId) {
		this.banciId = banciId;
	}

	public String getBegindate() {
		return begindate;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public String getEaGuids() {
		return eaGuids;
	}

	public void setEaGuids(String eaGuids) {
		this.eaGuids = eaGuids;
	}
}
