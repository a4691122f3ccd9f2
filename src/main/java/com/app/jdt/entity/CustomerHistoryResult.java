/*
 * Carries a list of GroupMember in rzrList along with an orderGuestTotal int. That total is stored
 * as set, not taken from the list's size.
 */
package com.app.jdt.entity;

import java.util.List;

public class CustomerHistoryResult extends BaseBean {
	private List<GroupMember> rzrList;
	private int orderGuestTotal;

	public int getOrderGuestTotal() {
		return orderGuestTotal;
	}
	public void setOrderGuestTotal(int orderGuestTotal) {
		this.orderGuestTotal = orderGuestTotal;
	}

	public List<GroupMember> getRzrList() {
		return rzrList;
	}
	public void setRzrList(List<GroupMember> rzrList) {
		this.rzrList = rzrList;
	}

}
