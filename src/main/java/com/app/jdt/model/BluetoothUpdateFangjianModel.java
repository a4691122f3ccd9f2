/*
 * Holds four text values for one Bluetooth lock update on a BaseModel subclass, with no parsing or
 * validation.
 */
package com.app.jdt.model;

public class BluetoothUpdateFangjianModel extends BaseModel {
	/**
	 * The field names keep their underscores, so any name-based mapping sees them exactly as
	 * written; all four start null until set.
	 */
	private String bluelock_code;
	private String house_guid;
	private String lock_mac;
	private String lock_status;

	public String getBluelock_code() {
		return bluelock_code;
	}

	public String getHouse_guid() {
		return house_guid;
	}

	public String getLock_mac() {
		return lock_mac;
	}

	public String getLock_status() {
		return lock_status;
	}

	public void setBluelock_code(String bluelock_code) {
		this.bluelock_code = bluelock_code;
	}

	public void setHouse_guid(String house_guid) {
		this.house_guid = house_guid;
	}

	public void setLock_mac(String lock_mac) {
		this.lock_mac = lock_mac;
	}

	public void setLock_status(String lock_status) {
		this.lock_status = lock_status;
	}

}
