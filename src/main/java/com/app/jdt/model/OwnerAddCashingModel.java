/*
 * Carries five string values, each named by its inline comment, with one getter and one setter
 * apiece and no checks on any of them.
 */
package com.app.jdt.model;

public class OwnerAddCashingModel extends BaseModel{
	
	private String accountGuid;  //账户GUID
	/**
	 * Amounts such as accountTotal and expectAmount are strings, so no numeric range or format is
	 * enforced here and a value like "12.50" is stored exactly as given.
	 */
	private String accountTotal;  //账户总额
	private String applicantGuid;  //申请人GUID
	private String cashinType;  //类别
	private String expectAmount;  //预期提现金额
	
	public String getAccountGuid() {
		return accountGuid;
	}
	public String getAccountTotal() {
		return accountTotal;
	}
	public String getApplicantGuid() {
		return applicantGuid;
	}
	public String getCashinType() {
		return cashinType;
	}
	public String getExpectAmount() {
		return expectAmount;
	}
	public void setAccountGuid(String accountGuid) {
		this.accountGuid = accountGuid;
	}
	public void setAccountTotal(String accountTotal) {
		this.accountTotal = accountTotal;
	}
	public void setApplicantGuid(String applicantGuid) {
		this.applicantGuid = applicantGuid;
	}
	public void setCashinType(String cashinType) {
		this.cashinType = cashinType;
	}
	public void setExpectAmount(String expectAmount) {
		this.expectAmount = expectAmount;
	}
	
}
