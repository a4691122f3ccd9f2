/*
 * Holds one hotel message as plain fields with direct getters and setters and no other logic. It
 * links to an order by orderGuid, carries a list of HotelFileEntry attachments, and keeps a read
 * flag, a check time and an add time, with both times stored as strings.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 酒店留言
 */
public class MessageBoard extends BaseBean {
	private String guid;
	// 留言类型
	private Integer messageType;
	private String orderGuid;
	// 留言人
	private String messagePeople;
	// 留言相关文件
	private List<HotelFileEntry> hotelFile;
	// 是否已读
	private Integer isCheck;
	private String checkTime;
	private String addTime;
	// 内容
	private String message;

	public String getAddTime() {
		return addTime;
	}

	public String getCheckTime() {
		return checkTime;
	}

	public String getGuid() {
		return guid;
	}

	public List<HotelFileEntry> getHotelFile() {
		return hotelFile;
	}

	public Integer getIsCheck() {
		return isCheck;
	}

	public String getMessage() {
		return message;
	}

	public String getMessagePeople() {
		return messagePeople;
	}

	public Integer getMessageType() {
		return messageType;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getHotelFile.
	 */
	public void setHotelFile(List<HotelFileEntry> hotelFile) {
		this.hotelFile = hotelFile;
	}

	/**
	 * isCheck is an Integer rather than an int, so null stays distinct from any read state and
	 * getIsCheck can return null.
	 */
	public void setIsCheck(Integer isCheck) {
		this.isCheck = isCheck;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessagePeople(String messagePeople) {
		this.messagePeople = messagePeople;
	}

	public void setMessageType(Integer messageType) {
		this.messageType = messageType;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

}
