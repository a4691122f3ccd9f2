/*
 * Holder extending BaseModel with begin and end dates, an order guid, a lock guid and a
 * phone-number string. The LockOrder constructor copies the dates and order guid and joins the
 * numbers of the selected guests, while the no-arg constructor leaves every field but lockGuid
 * null.
 */
package com.app.jdt.model;

import com.app.jdt.entity.DdrzrBlueList;
import com.app.jdt.entity.LockOrder;

public class SendBluetoothKeyModel extends BaseModel {
	
	private String beginDate;
	private String endDate;
	/**
	 * Default set at construction; both constructors keep it unless setLockGuid replaces it.
	 */
	private String lockGuid="common_lock_01";
	private String orderGuid;
	private String phoneNumbers;
	
	public SendBluetoothKeyModel(){}
	public SendBluetoothKeyModel(LockOrder order){
		this();
		beginDate = order.getBeginDate();
		endDate = order.getEndDate();
		orderGuid = order.getOrderGuid();
		// comma-separated phone numbers of the selected guests
		StringBuilder sb = new StringBuilder();
		for(DdrzrBlueList ddr:order.getDdrzrs()){
			if(ddr.isSelected()){
				sb.append(ddr.getLxdh());
				sb.append(",");
			}
		}
		// Drops the trailing comma: with two selected guests numbered A and B, the builder holds
		// "A,B," and this keeps "A,B"; if no guest is selected, phoneNumbers stays null.
		if(sb.length()>0){
			phoneNumbers = sb.subSequence(0,sb.length()-1).toString();
		}
	}
	

	public String getBeginDate() {
		return beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getLockGuid() {
		return lockGuid;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public String getPhoneNumbers() {
		return phoneNumbers;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setLockGuid(String lockGuid) {
		this.lockGuid = lockGuid;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setPhoneNumbers(String phoneNumbers) {
		this.phoneNumbers = phoneNumbers;
	}

}
