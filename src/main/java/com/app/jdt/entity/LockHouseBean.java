/*
 * Serializable holder for one map from string keys to LockRoomBeanResult values, set and read
 * whole.
 */
package com.app.jdt.entity;

import java.io.Serializable;
import java.util.Map;

public class LockHouseBean implements Serializable {
	private Map<String, LockRoomBeanResult> lockRoomMap;

	public Map<String, LockRoomBeanResult> getLockRoomMap() {
		return lockRoomMap;
	}

	public void setLockRoomMap(Map<String, LockRoomBeanResult> lockRoomMap) {
		this.lockRoomMap = lockRoomMap;
	}


}
