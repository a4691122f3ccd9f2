/*
 * Holds one bookkeeping record: operator name, pay time, payment method, a file guid, a member
 * number, a count, a unit price and a trade amount. All members are plain getters and setters.
 */
package com.app.jdt.entity;

/**
 * 描述: 记账入口 数据实体类
 */
public class BookkeepEntry extends BaseBean {

	private String operatorName;
	private String payTime;
	private String oopName;
	private String payMethod;
	private String fileGuid;
	private String memberNo;
	/**
	 * num, price and tradeMoney are independent fields, and tradeMoney is not derived from num *
	 * price here. When unset, all three read as zero.
	 */
	private int num;
	private double price;
	private double tradeMoney;


	/**
	 * fileGuid is kept only as a string reference; nothing here loads or checks the file it names.
	 */
	public String getFileGuid() {
		return fileGuid;
	}

	public void setFileGuid(String fileGuid) {
		this.fileGuid = fileGuid;
	}

	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getTradeMoney() {
		return tradeMoney;
	}

	public void setTradeMoney(double tradeMoney) {
		this.tradeMoney = tradeMoney;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getOopName() {
		return oopName;
	}

	public void setOopName(String oopName) {
		this.oopName = oopName;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
}
