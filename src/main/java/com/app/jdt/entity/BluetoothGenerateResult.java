/*
 * Carries three strings about one Bluetooth lock: the lock code, the initial lock code and the
 * lock MAC. It has plain getters and setters with no checks or conversion.
 */
package com.app.jdt.entity;

public class BluetoothGenerateResult extends BaseBean {

	/**
	 * Each field stays null until its setter runs.
	 */
	private String bluelock_code;//蓝牙锁码
	private String init_bluelock_code;//初始锁码
	private String lock_mac;//锁MAC码

	public String getBluelock_code() {
		return bluelock_code;
	}

	public void setBluelock_code(String bluelock_code) {
		this.bluelock_code = bluelock_code;
	}

	public String getInit_bluelock_code() {
		return init_bluelock_code;
	}

	public void setInit_bluelock_code(String init_bluelock_code) {
		this.init_bluelock_code = init_bluelock_code;
	}

	public String getLock_mac() {
		return lock_mac;
	}

	public void setLock_mac(String lock_mac) {
		this.lock_mac = lock_mac;
	}
}
