/*
 * Holds nine string values for a cash-in confirmation. Each value is stored and returned unchanged
 * through its own getter and setter, with no checks, conversion or derived state. The class adds
 * nothing to BaseModel beyond these fields. Every field stays null until its setter is called, so
 * callers must set the values they need before reading them.
 */
package com.app.jdt.model;

public class ConfirmCashinModel extends BaseModel{

	private String applicationNo;
	
	private String approvalType;
	
	private String cashinConfirmState;
	
	private String cashinGuid;
	
	private String cashinState;
	
	/**
	 * Kept as a single opaque string; nothing here parses or splits it, so any encoding of file
	 * data is left to the code that sets and reads it.
	 */
	private String fileStr;
	
	private String operator;
	
	private String opinion;
	
	private String remark;

	
	
	
	public String getApplicationNo() {
		return applicationNo;
	}

	public String getApprovalType() {
		return approvalType;
	}

	public String getCashinConfirmState() {
		return cashinConfirmState;
	}

	public String getCashinGuid() {
		return cashinGuid;
	}

	public String getCashinState() {
		return cashinState;
	}

	public String getFileStr() {
		return fileStr;
	}

	public String getOperator() {
		return operator;
	}

	public String getOpinion() {
		return opinion;
	}

	public String getRemark() {
		return remark;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}
	
	public void setApprovalType(String approvalType) {
		this.approvalType = approvalType;
	}

	public void setCashinConfirmState(String cashinConfirmState) {
		this.cashinConfirmState = cashinConfirmState;
	}
	
	public void setCashinGuid(String cashinGuid) {
		this.cashinGuid = cashinGuid;
	}
	
	public void setCashinState(String cashinState) {
		this.cashinState = cashinState;
	}
	
	public void setFileStr(String fileStr) {
		this.fileStr = fileStr;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}
	
	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}
