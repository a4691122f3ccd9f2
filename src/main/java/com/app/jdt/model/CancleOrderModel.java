/*
 * Holds a guid, a qxbz string and two ints for an order cancellation.
 */
package com.app.jdt.model;

public class CancleOrderModel extends BaseModel {
	/**
	 * Both ints default to zero, so an unset type or dirtyPercent reads as 0 rather than as
	 * missing.
	 */
	private int dirtyPercent;
	private String guid;
	private String qxbz;
	private int type;

	public int getDirtyPercent() {
		return dirtyPercent;
	}

	public String getGuid() {
		return guid;
	}

	public String getQxbz() {
		return qxbz;
	}

	public int getType() {
		return type;
	}

	public void setDirtyPercent(int dirtyPercent) {
		this.dirtyPercent = dirtyPercent;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setQxbz(String qxbz) {
		this.qxbz = qxbz;
	}

	public void setType(int type) {
		this.type = type;
	}
}
