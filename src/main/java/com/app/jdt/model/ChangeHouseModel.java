/*
 * Holds seven string fields for a house change: a guid, three flag or percent values and three log
 * texts.
 */
package com.app.jdt.model;

public class ChangeHouseModel extends BaseModel {
	/**
	 * dirtyPercent is a String here but an int in CancleOrderModel, so code copying between the
	 * two must convert it and handle text that does not parse.
	 */
	private String dirtyPercent;
	private String guid;
	/**
	 * The isFree and isTurnClean flags are strings rather than booleans, so their accepted values
	 * are decided by whoever reads them.
	 */
	private String isFree;
	private String isTurnClean;
	private String logNotes;
	private String logOther;
	private String logRemark;

	public String getDirtyPercent() {
		return dirtyPercent;
	}

	public String getGuid() {
		return guid;
	}

	public String getIsFree() {
		return isFree;
	}

	public String getIsTurnClean() {
		return isTurnClean;
	}

	public String getLogNotes() {
		return logNotes;
	}

	public String getLogOther() {
		return logOther;
	}

	public String getLogRemark() {
		return logRemark;
	}

	public void setDirtyPercent(String dirtyPercent) {
		this.dirtyPercent = dirtyPercent;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setIsFree(String isFree) {
		this.isFree = isFree;
	}

	public void setIsTurnClean(String isTurnClean) {
		this.isTurnClean = isTurnClean;
	}

	public void setLogNotes(String logNotes) {
		this.logNotes = logNotes;
	}

	public void setLogOther(String logOther) {
		this.logOther = logOther;
	}

	public void setLogRemark(String logRemark) {
		this.logRemark = logRemark;
	}

}
