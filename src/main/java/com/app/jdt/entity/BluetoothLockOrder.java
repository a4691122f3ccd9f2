/*
 * Groups a count, a member name and a list of LockOrder entries. The count is stored as a String
 * set on its own, so nothing ties it to orderList.size().
 */
package com.app.jdt.entity;

import java.util.List;

public class BluetoothLockOrder extends BaseBean {
	
	private String count;//数量
	private String hymc;//会员名称
	private List<LockOrder> orderList;//蓝牙锁订单列表
	
	
	public String getCount() {
		return count;
	}
	public String getHymc() {
		return hymc;
	}
	public List<LockOrder> getOrderList() {
		return orderList;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setHymc(String hymc) {
		this.hymc = hymc;
	}
	public void setOrderList(List<LockOrder> orderList) {
		this.orderList = orderList;
	}
	
	
	
}
