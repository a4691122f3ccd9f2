package com.app.jdt.model;

import com.app.jdt.entity.GroupOrder;

/**
 * Request and response model for creating a group order; the scalar fields describe the order and
 * result holds the returned GroupOrder.
 */
public class AddGroupOrderModel extends BaseModel{

	private String checkinDate;
	private String checkoutDate;
	/**
	 * The room detail rows travel as one JSON string, so callers serialise them before setting it.
	 */
	private String fwddzbJson;
	private String groupLeader;

	private String groupName;
	private String handleNum;
	private String leaderPhone;
	private String livePersonNum;
	/**
	 * orderMoney is a boxed Double and may be null, while unPayMoney is a primitive double that
	 * starts at 0.0.
	 */
	private Double orderMoney;
	/**
	 * orderNum is a primitive int, so an unset value reads as 0 rather than null.
	 */
	private int orderNum;
	private String orderTime;
	private String protocolUnitGuid;
	/**
	 * result is public as well as having accessors, so it can be changed without the setter.
	 */
	public  GroupOrder result;
	private String serialNo;
	private String status;
	/**
	 * Stored as a double, so money arithmetic on it carries floating point rounding.
	 */
	private double unPayMoney;
	public String getCheckinDate() {
		return checkinDate;
	}
	public String getCheckoutDate() {
		return checkoutDate;
	}
	public String getFwddzbJson() {
		return fwddzbJson;
	}
	public String getGroupLeader() {
		return groupLeader;
	}
	public String getGroupName() {
		return groupName;
	}

	public String getHandleNum() {
		return handleNum;
	}
	public String getLeaderPhone() {
		return leaderPhone;
	}
	public String getLivePersonNum() {
		return livePersonNum;
	}
	/**
	 * @return the orderMoney
	 */
	public Double getOrderMoney() {
		return orderMoney;
	}
	/**
	 * @return the orderNum
	 */
	public int getOrderNum() {
		return orderNum;
	}
	/**
	 * @return the orderTime
	 */
	public String getOrderTime() {
		return orderTime;
	}

	/**
	 * @return the protocolUnitGuid
	 */
	public String getProtocolUnitGuid() {
		return protocolUnitGuid;
	}
	/**
	 * @return the result
	 */
	public GroupOrder getResult() {
		return result;
	}
	/**
	 * @return the serialNo
	 */
	public String getSerialNo() {
		return serialNo;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the unPayMoney
	 */
	public double getUnPayMoney() {
		return unPayMoney;
	}
	public void setCheckinDate(String checkinDate) {
		this.checkinDate = checkinDate;
	}

	public void setCheckoutDate(String checkoutDate) {
		this.checkoutDate = checkoutDate;
	}
	public void setFwddzbJson(String fwddzbJson) {
		this.fwddzbJson = fwddzbJson;
	}

	public void setGroupLeader(String groupLeader) {
		this.groupLeader = groupLeader;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setHandleNum(String handleNum) {
		this.handleNum = handleNum;
	}
	public void setLeaderPhone(String leaderPhone) {
		this.leaderPhone = leaderPhone;
	}
	public void setLivePersonNum(String livePersonNum) {
		this.livePersonNum = livePersonNum;
	}
	/**
	 * @param orderMoney the orderMoney to set
	 */
	public void setOrderMoney(Double orderMoney) {
		this.orderMoney = orderMoney;
	}
	/**
	 * @param orderNum the orderNum to set
	 */
	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}
	/**
	 * @param orderTime the orderTime to set
	 */
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
	/**
	 * @param protocolUnitGuid the protocolUnitGuid to set
	 */
	public void setProtocolUnitGuid(String protocolUnitGuid) {
		this.protocolUnitGuid = protocolUnitGuid;
	}
	/**
	 * @param result the result to set
	 */
	public void setResult(GroupOrder result) {
		this.result = result;
	}
	/**
	 * @param serialNo the serialNo to set
	 */
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @param unPayMoney the unPayMoney to set
	 */
	public void setUnPayMoney(double unPayMoney) {
		this.unPayMoney = unPayMoney;
	}

}
