/*
 * Holds one record row. It links a member, an order (by guid and by number) and a trade number
 * with an amount of points and the operator who made the record. Every value is stored as given,
 * the time stays a string, and no method derives or checks anything.
 */
package com.app.jdt.entity;

/**
 * 记录详情
 */
public class RecordBean extends BaseBean {
	private String addtime;
	private String csId;
	private String guid;
	/**
	 * A double, so fractional points are kept. RankList stores its point totals as ints, so mixing
	 * the two needs an explicit conversion.
	 */
	private double integral;
	/**
	 * An int code whose values are not defined in this class; it reads 0 until it is set.
	 */
	private int integralItem;
	private String memberGuid;
	private String operator;
	private String orderGuid;
	private String orderNo;
	private String remark;
	private String roomInfo;
	/**
	 * An int that reads 0 until it is set; its codes are not defined in this class.
	 */
	private int syncStatus;
	private String tradeNo;
	
	public String getAddtime() {
		return addtime;
	}
	public String getCsId() {
		return csId;
	}
	public String getGuid() {
		return guid;
	}
	public double getIntegral() {
		return integral;
	}
	public int getIntegralItem() {
		return integralItem;
	}
	public String getMemberGuid() {
		return memberGuid;
	}
	public String getOperator() {
		return operator;
	}
	public String getOrderGuid() {
		return orderGuid;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getRemark() {
		return remark;
	}
	public String getRoomInfo() {
		return roomInfo;
	}
	public int getSyncStatus() {
		return syncStatus;
	}
	public String getTradeNo() {
		return tradeNo;
	}
	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}
	public void setCsId(String csId) {
		this.csId = csId;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setIntegral(double integral) {
		this.integral = integral;
	}
	public void setIntegralItem(int integralItem) {
		this.integralItem = integralItem;
	}
	public void setMemberGuid(String memberGuid) {
		this.memberGuid = memberGuid;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setRoomInfo(String roomInfo) {
		this.roomInfo = roomInfo;
	}
	public void setSyncStatus(int syncStatus) {
		this.syncStatus = syncStatus;
	}
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
}
