/*
 * Holds eight string fields, each stored and returned unchanged by its own getter and setter, with
 * no validation or derived values. None of the fields depends on another, so they can be set in
 * any order.
 */
package com.app.jdt.model;

public class DeleteApplyDetailModel extends BaseModel {

	private String bz;

	private String cancelReason;

	private String ddskGuid;

	private String fj;

	/**
	 * Kept as a string rather than a boolean, so no particular values are enforced.
	 */
	private String isFromPad;

	/**
	 * Typed as String, unlike the typed result objects in models such as DailyShiftModel, so any
	 * structured data in it must be parsed by the caller.
	 */
	private String result;

	private String sqmxGuid;

	private String status;

	public String getBz() {
		return bz;
	}

	public String getCancelReason() {
		return cancelReason;
	}

	public String getDdskGuid() {
		return ddskGuid;
	}

	public String getFj() {
		return fj;
	}

	public String getIsFromPad() {
		return isFromPad;
	}

	public String getResult() {
		return result;
	}

	public String getSqmxGuid() {
		return sqmxGuid;
	}

	public String getStatus() {
		return status;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public void setCancelReason(String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public void setDdskGuid(String ddskGuid) {
		this.ddskGuid = ddskGuid;
	}

	public void setFj(String fj) {
		this.fj = fj;
	}

	public void setIsFromPad(String isFromPad) {
		this.isFromPad = isFromPad;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setSqmxGuid(String sqmxGuid) {
		this.sqmxGuid = sqmxGuid;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
