/*
 * Holds a trade query result: state, code, error message, amounts, trade ids, pay details and sign
 * fields. Every value is a string and the class never parses any of them. Three constants give the
 * tradeState values that callers compare against. The class has no logic beyond its getters and
 * setters.
 */
package com.app.jdt.entity;

public class HebingQueryResultBean extends BaseBean {
	/**
	 * These are instance fields, final but not static, so every object carries its own copy and
	 * they are reached through an instance; compare them with tradeState using equals.
	 */
	public final String STATUS_WAIT_BUYER_PAY = "WAIT_BUYER_PAY";
	public final String STATUS_TRADE_CLOSED = "TRADE_CLOSED";
	public final String STATUS_TRADE_SUCCESS = "TRADE_SUCCESS";

	/**
	 * Nothing here limits tradeState to the three constants, so callers must also handle null or
	 * any other string.
	 */
	private String tradeState;
	private String code;
	private String err_msg;
	private String body;
	private String discountableAmount;
	private String tradeId;
	private String detail;
	private String attach;
	private String payType;
	private String note;
	private String outTradeNo;
	private String payTime;
	/**
	 * openSign and openAppid are stored as given, with no checks or formatting.
	 */
	private String openSign;
	private String openAppid;
    /**
     * The amounts are text, so callers converting them to numbers must handle null and non-numeric
     * strings.
     */
    private String totalAmount;
    private String refundAmount;
    private String discountCoupon;
    
	public String getTradeState() {
		return tradeState;
	}

	public void setTradeState(String tradeState) {
		this.tradeState = tradeState;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getErr_msg() {
		return err_msg;
	}

	public void setErr_msg(String err_msg) {
		this.err_msg = err_msg;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getDiscountableAmount() {
		return discountableAmount;
	}

	public void setDiscountableAmount(String discountableAmount) {
		this.discountableAmount = discountableAmount;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}

	public String getDiscountCoupon() {
		return discountCoupon;
	}

	public void setDiscountCoupon(String discountCoupon) {
		this.discountCoupon = discountCoupon;
	}

	public String getOpenAppid() {
		return openAppid;
	}

	public void setOpenAppid(String openAppid) {
		this.openAppid = openAppid;
	}

	public String getOpenSign() {
		return openSign;
	}

	public void setOpenSign(String openSign) {
		this.openSign = openSign;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getAttach() {
		return attach;
	}

	public void setAttach(String attach) {
		this.attach = attach;
	}

}
