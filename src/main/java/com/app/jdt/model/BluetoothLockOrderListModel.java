/*
 * Carries a list of BluetoothLockOrder entries on a BaseModel subclass; nothing here fills or
 * checks the list.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BluetoothLockOrder;

import java.util.List;

public class BluetoothLockOrderListModel extends BaseModel {
	List<BluetoothLockOrder> result;

	public List<BluetoothLockOrder> getResult() {
		return result;
	}

	public void setResult(List<BluetoothLockOrder> result) {
		this.result = result;
	}

}
