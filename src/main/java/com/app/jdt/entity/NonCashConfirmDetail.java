/*
 * Holds one non-cash confirmation entry as plain fields with direct getters and setters. Alongside
 * the other fields it has two boolean flags, isModify and isVerification, a reject remark and a
 * status. The fields skzt and orderNo are declared after the methods. Java allows this, so they
 * are ordinary instance state like the rest.
 */
package com.app.jdt.entity;

/**
 * 非现金确认实体类
 */
public class NonCashConfirmDetail extends BaseBean {
	/** 是否修改过的 */
	private boolean isModify;
	private String sqdh;
	private String sksj;
	private String lsh;
	private String sklxGuid;
	private String ddskGuid;
	private String ddzbGuid;
	private String xm;
	/**
	 * skje is a double, so it reads 0.0 until set. cwssk in this class is a String and is stored
	 * without any numeric conversion.
	 */
	private double skje;
	private String bz;
	private String cwssk;
	private String fj;
	private String sklx;
	private String paymentSource;
	// 审核驳回信息
	private String rejectRemark;
	// 状态
	private String status;
	private String guid;
	/**
	 * Both boolean flags default to false. Their setters drop the "is" prefix (setModify,
	 * setVerification), while the readers keep it (isModify, isVerification).
	 */
	private boolean isVerification;

	public String getBz() {
		return bz;
	}

	public String getCwssk() {
		return cwssk;
	}

	public String getDdskGuid() {
		return ddskGuid;
	}

	public String getDdzbGuid() {
		return ddzbGuid;
	}

	public String getFj() {
		return fj;
	}

	public String getGuid() {
		return guid;
	}

	public String getLsh() {
		return lsh;
	}

	public String getPaymentSource() {
		return paymentSource;
	}

	public double getSkje() {
		return skje;
	}

	public String getSklx() {
		return sklx;
	}

	public String getSklxGuid() {
		return sklxGuid;
	}

	public String getSksj() {
		return sksj;
	}

	public String getSkzt() {
		return skzt;
	}

	public String getSqdh() {
		return sqdh;
	}

	public String getStatus() {
		return status;
	}

	public String getXm() {
		return xm;
	}

	public boolean isModify() {
		return isModify;
	}

	public boolean isVerification() {
		return isVerification;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public void setCwssk(String cwssk) {
		this.cwssk = cwssk;
	}

	public void setDdskGuid(String ddskGuid) {
		this.ddskGuid = ddskGuid;
	}

	public void setDdzbGuid(String ddzbGuid) {
		this.ddzbGuid = ddzbGuid;
	}

	public void setFj(String fj) {
		this.fj = fj;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setLsh(String lsh) {
		this.lsh = lsh;
	}

	public void setModify(boolean isModify) {
		this.isModify = isModify;
	}

	public void setPaymentSource(String paymentSource) {
		this.paymentSource = paymentSource;
	}

	public void setSkje(double skje) {
		this.skje = skje;
	}

	public void setSklx(String sklx) {
		this.sklx = sklx;
	}

	public void setSklxGuid(String sklxGuid) {
		this.sklxGuid = sklxGuid;
	}

	public void setSksj(String sksj) {
		this.sksj = sksj;
	}

	public void setSkzt(String skzt) {
		this.skzt = skzt;
	}

	public void setSqdh(String sqdh) {
		this.sqdh = sqdh;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setVerification(boolean isVerification) {
		this.isVerification = isVerification;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	/**
	 * skzt is declared here but serves getSkzt and setSkzt above; where a field is declared has no
	 * effect on behaviour.
	 */
	private String skzt;

	public String getOrderNo() {
		return orderNo;
	}

	public String getRejectRemark() {
		return rejectRemark;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setRejectRemark(String rejectRemark) {
		this.rejectRemark = rejectRemark;
	}

	/**
	 * orderNo backs getOrderNo and setOrderNo above, and it is null until set.
	 */
	private String orderNo;

}
