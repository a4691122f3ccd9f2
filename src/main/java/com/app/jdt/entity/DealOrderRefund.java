/*
 * Holds one refund record for an order: a refund type, its own guid, a validity flag, a confirmed
 * amount, the order's guid and an apply-from source. Values are set through the six-argument
 * constructor or the setters, and none are checked.
 */
package com.app.jdt.entity;

public class DealOrderRefund extends BaseBean{
	/**退款类型*/
	private int refundType;
	/**主键id */
	private String guid;
	/**是否有效*/
	private int isValid;
	/**确认金额*/
	private double confirmAmount;
	/**订单guid*/
	private String orderGuid;
	/**申请来源*/
	private String applyFrom;
	/**
	 * Assigns each argument to the field of the same name, so a null orderGuid or a negative
	 * confirmAmount is stored exactly as passed.
	 */
	public DealOrderRefund(int refundType, String guid, int isValid, double confirmAmount, String orderGuid,
                           String applyFrom) {
		this.refundType = refundType;
		this.guid = guid;
		this.isValid = isValid;
		this.confirmAmount = confirmAmount;
		this.orderGuid = orderGuid;
		this.applyFrom = applyFrom;
	}
	/**
	 * Leaves the ints and the double at 0 and the strings null, for callers that fill the record
	 * through setters.
	 */
	public DealOrderRefund() {
		
	}
	public String getApplyFrom() {
		return applyFrom;
	}
	public double getConfirmAmount() {
		return confirmAmount;
	}
	public String getGuid() {
		return guid;
	}
	public int getIsValid() {
		return isValid;
	}
	public String getOrderGuid() {
		return orderGuid;
	}
	public int getRefundType() {
		return refundType;
	}
	public void setApplyFrom(String applyFrom) {
		this.applyFrom = applyFrom;
	}
	public void setConfirmAmount(double confirmAmount) {
		this.confirmAmount = confirmAmount;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setIsValid(int isValid) {
		this.isValid = isValid;
	}
	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}
	public void setRefundType(int refundType) {
		this.refundType = refundType;
	}
	
}
