/*
 * Holds one non-cash payment record as plain fields: amounts as doubles, and times and identifiers
 * as strings, plus a selection flag. getOrderStatus is the only method with logic. When
 * orderStatus is blank, it falls back to the first comma-separated entry of otherInfo and writes
 * that entry back into the field, so the first such call fixes the value for later calls. Every
 * other accessor reads or writes its field directly. setCheked, isCheked() and the public isCheked
 * field all touch the same boolean.
 */
package com.app.jdt.entity;

import com.app.jdt.util.TextUtil;

/**
 * 非现金类的实体类
 */
public class NonCashBean extends BaseBean {
	/** 操作申请编号 */
	private String applyNo;
	/** 到账金额 */
	private double actualMoney;
	/** 作废原因 */
	private String cancel_reason;
	private String log_file;
	/** 作废备注 */
	private String cancel_remark;
	/** 此单差额 */
	private double ce;
	/** 经办人 */
	private String confrimPerson;
	/** 经办时间 */
	private String confrimTime;
	private String createTime;
	private String cwclr;
	private String cwqrbz;
	private String cwqrsj;
	/**
	 * The amount fields in this class are primitive doubles, so an unset amount reads as 0.0, not
	 * null, and sums can carry binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double cwssk;
	private String ddzb_sqdh;
	private String ddsk_xm;
	private String ddsk_sksj;
	private String ddsk_skzt;
	private String ddzb_ddzt;
	private double ddsk_skje;
	/** 流水号 */
	private String ddsk_lsh;
	private String ddsk_fj;
	private String ddsk_bz;
	private String ddsk_guid;
	/** 订单主表Guid */
	private String zbGuid;
	/**
	 * dds is an int, so it reads 0 until set; nothing in this class computes it from other fields.
	 */
	private int dds;
	/** 金额 */
	private double money;
	/** 是否被选中 */
	public boolean isCheked = false;
	/**
	 * differenceMoney is kept separately from ce; nothing in this class derives either of them
	 * from money or actualMoney.
	 */
	private double differenceMoney;
	private String sqr;
	private String sqsj;
	// 订单编号
	private String order_no;
	// 订单状态；为空时取 otherInfo 的第一项
	private String orderStatus;
	private String status;
	private String payment_source;

	private String jtsc;

	/**
	 * Comma-separated text whose first entry getOrderStatus uses when orderStatus is blank.
	 * Changing otherInfo after that fallback has run does not change orderStatus again.
	 */
	private String otherInfo;

	// 收款类型
	private String sklx;
	
	private String sklx_sklx;
	// 收款类型的Guid
	private String sklxGuid;
	//名称
	private String userName;
	
	private String ptxx_ptmc;

	private String guid;

	private String zhjsr;

	public double getActualMoney() {
		return actualMoney;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public String getCancel_reason() {
		return cancel_reason;
	}

	public String getCancel_remark() {
		return cancel_remark;
	}

	public double getCe() {
		return ce;
	}

	public String getConfrimPerson() {
		return confrimPerson;
	}

	public String getConfrimTime() {
		return confrimTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCwclr() {
		return cwclr;
	}

	public String getCwqrbz() {
		return cwqrbz;
	}

	public String getCwqrsj() {
		return cwqrsj;
	}

	public double getCwssk() {
		return cwssk;
	}

	public int getDds() {
		return dds;
	}

	public String getDdsk_bz() {
		return ddsk_bz;
	}

	public String getDdsk_fj() {
		return ddsk_fj;
	}

	public String getDdsk_guid() {
		return ddsk_guid;
	}

	public String getDdsk_lsh() {
		return ddsk_lsh;
	}

	public double getDdsk_skje() {
		return ddsk_skje;
	}

	public String getDdsk_sksj() {
		return ddsk_sksj;
	}

	public String getDdsk_skzt() {
		return ddsk_skzt;
	}

	public String getDdsk_xm() {
		return ddsk_xm;
	}

	public String getDdzb_ddzt() {
		return ddzb_ddzt;
	}

	public String getDdzb_sqdh() {
		return ddzb_sqdh;
	}

	public double getDifferenceMoney() {
		return differenceMoney;
	}

	public double getMoney() {
		return money;
	}

	public String getOrderStatus() {
		// Which values count as blank rests on TextUtil.isEmpty; when both fields count as blank, the
		// stored status is returned unchanged.
		if (TextUtil.isEmpty(orderStatus) && !TextUtil.isEmpty(otherInfo)) {
			// String.split drops trailing empty strings, so "A,B" gives ["A", "B"] and "," gives
			// an empty array.
			String[] ss = otherInfo.split(",");
			// Guards the empty array that a value made only of commas produces. A leading comma,
			// as in ",B", still gives an empty first entry, and that empty entry becomes the
			// status.
			if (ss.length > 0) {
				// Writes the fallback into the field rather than returning it alone. Once
				// TextUtil.isEmpty treats the stored entry as non-empty, later calls return it
				// directly and only setOrderStatus replaces it.
				orderStatus = ss[0];
			}
		}
		// For example, with orderStatus null and otherInfo "A,B", the first call stores and
		// returns "A", and it keeps returning "A" after setOtherInfo("C").
		return orderStatus;
	}

	public String getOrder_no() {
		return order_no;
	}

	public String getPayment_source() {
		return payment_source;
	}

	public String getSklx() {
		return sklx;
	}

	public String getSklxGuid() {
		return sklxGuid;
	}

	public String getSklx_sklx() {
		return sklx_sklx;
	}

	public String getSqr() {
		return sqr;
	}

	public String getSqsj() {
		return sqsj;
	}

	public String getStatus() {
		return status;
	}

	public String getZbGuid() {
		return zbGuid;
	}

	public String getZhjsr() {
		return zhjsr;
	}

	public void setActualMoney(double actualMoney) {
		this.actualMoney = actualMoney;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public void setCancel_reason(String cancel_reason) {
		this.cancel_reason = cancel_reason;
	}

	public void setCancel_remark(String cancel_remark) {
		this.cancel_remark = cancel_remark;
	}

	public void setCe(double ce) {
		this.ce = ce;
	}

	/**
	 * Writes the same field as the public isCheked, which other code can also assign directly
	 * without going through this setter.
	 */
	public void setCheked(boolean isCheked) {
		this.isCheked = isCheked;
	}

	public void setConfrimPerson(String confrimPerson) {
		this.confrimPerson = confrimPerson;
	}

	public void setConfrimTime(String confrimTime) {
		this.confrimTime = confrimTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCwclr(String cwclr) {
		this.cwclr = cwclr;
	}

	public void setCwqrbz(String cwqrbz) {
		this.cwqrbz = cwqrbz;
	}

	public void setCwqrsj(String cwqrsj) {
		this.cwqrsj = cwqrsj;
	}

	public void setCwssk(double cwssk) {
		this.cwssk = cwssk;
	}

	public void setDds(int dds) {
		this.dds = dds;
	}

	public void setDdsk_bz(String ddsk_bz) {
		this.ddsk_bz = ddsk_bz;
	}

	public void setDdsk_fj(String ddsk_fj) {
		this.ddsk_fj = ddsk_fj;
	}

	public void setDdsk_guid(String ddsk_guid) {
		this.ddsk_guid = ddsk_guid;
	}

	public void setDdsk_lsh(String ddsk_lsh) {
		this.ddsk_lsh = ddsk_lsh;
	}

	public void setDdsk_skje(double ddsk_skje) {
		this.ddsk_skje = ddsk_skje;
	}

	public void setDdsk_sksj(String ddsk_sksj) {
		this.ddsk_sksj = ddsk_sksj;
	}

	public void setDdsk_skzt(String ddsk_skzt) {
		this.ddsk_skzt = ddsk_skzt;
	}

	public void setDdsk_xm(String ddsk_xm) {
		this.ddsk_xm = ddsk_xm;
	}

	public void setDdzb_ddzt(String ddzb_ddzt) {
		this.ddzb_ddzt = ddzb_ddzt;
	}

	public void setDdzb_sqdh(String ddzb_sqdh) {
		this.ddzb_sqdh = ddzb_sqdh;
	}

	public void setDifferenceMoney(double differenceMoney) {
		this.differenceMoney = differenceMoney;
	}

	public void setLog_file(String log_file) {
		this.log_file = log_file;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	/**
	 * Setting a value that TextUtil.isEmpty treats as empty re-enables the otherInfo fallback on
	 * the next getOrderStatus call.
	 */
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public void setPayment_source(String payment_source) {
		this.payment_source = payment_source;
	}

	public void setSklx(String sklx) {
		this.sklx = sklx;
	}

	public void setSklxGuid(String sklxGuid) {
		this.sklxGuid = sklxGuid;
	}

	public void setSklx_sklx(String sklx_sklx) {
		this.sklx_sklx = sklx_sklx;
	}

	public void setSqr(String sqr) {
		this.sqr = sqr;
	}

	public void setSqsj(String sqsj) {
		this.sqsj = sqsj;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setZbGuid(String zbGuid) {
		this.zbGuid = zbGuid;
	}

	public void setZhjsr(String zhjsr) {
		this.zhjsr = zhjsr;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getJtsc() {
		return jtsc;
	}

	public void setJtsc(String jtsc) {
		this.jtsc = jtsc;
	}

	public boolean isCheked() {
		return isCheked;
	}

	public String getOtherInfo() {
		return otherInfo;
	}

	/**
	 * Affects getOrderStatus only while orderStatus is still blank.
	 */
	public void setOtherInfo(String otherInfo) {
		this.otherInfo = otherInfo;
	}

	public String getLog_file() {
		return log_file;
	}

	
	public String getUserName() {
		return userName;
	}

	
	public void setUserName(String userName) {
		this.userName = userName;
	}

	
	public String getPtxx_ptmc() {
		return ptxx_ptmc;
	}

	
	public void setPtxx_ptmc(String ptxx_ptmc) {
		this.ptxx_ptmc = ptxx_ptmc;
	}

}
