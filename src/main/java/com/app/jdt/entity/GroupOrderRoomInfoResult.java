/*
 * Holds a room-info result: order guid, int success, a BaseInfo nested in
 * PayRoomModel.PayRoomResult, and a list of Ddfjxx entries as dayList.
 */
package com.app.jdt.entity;

import com.app.jdt.model.PayRoomModel;

import java.util.List;

public class GroupOrderRoomInfoResult extends BaseBean {
	private String orderGuid;
	/**
	 * An int here, so it reads as 0 when never set, and that value cannot be told apart from an
	 * explicit 0.
	 */
	private int success;
	private PayRoomModel.PayRoomResult.BaseInfo baseInfo;
	private List<Ddfjxx> dayList;

	public PayRoomModel.PayRoomResult.BaseInfo getBaseInfo() {
		return baseInfo;
	}

	public void setBaseInfo(PayRoomModel.PayRoomResult.BaseInfo baseInfo) {
		this.baseInfo = baseInfo;
	}

	public List<Ddfjxx> getDayList() {
		return dayList;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public int getSuccess() {
		return success;
	}

	public void setDayList(List<Ddfjxx> dayList) {
		this.dayList = dayList;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setSuccess(int success) {
		this.success = success;
	}

}
