/*
 * Mutable bean for one system work-log record, held entirely as strings: IDs for the entry, the
 * room and the order, who acted, when, and what was done. Each getter and setter reads or writes
 * its field directly, with no validation or conversion, so any text or null passes through
 * unchanged. It extends BaseBean, whose members are not part of this class.
 */
package com.app.jdt.entity;

/**
 * 系统 工作日志
 *
 */
public class SimpleLogEntry extends BaseBean {

	/**
	 * Kept as text rather than a date type, so ordering or comparing entries depends on whatever
	 * format the producer of the string used.
	 */
	private String createTime;

	private String csId;

	private String guid;

	private String houseGuid; //房间Guid

	private String loginId;

	private String msg; //操作信息

	private String operatorName;  // 工号

	private String orderGuid;  //订单guid

	private String remarks;  //修改类型

	private String type;  //类型

	public String getCreateTime() {
		return createTime;
	}

	public String getCsId() {
		return csId;
	}

	public String getGuid() {
		return guid;
	}

	public String getHouseGuid() {
		return houseGuid;
	}

	public String getLoginId() {
		return loginId;
	}

	public String getMsg() {
		return msg;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getType() {
		return type;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setType(String type) {
		this.type = type;
	}
}
