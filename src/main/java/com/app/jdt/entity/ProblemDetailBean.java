/*
 * Carries one submitted problem report: who sent it, when, what kind of problem it is, a remark
 * and an attachment reference. Every value is a string except the remark type code, and each is
 * stored and returned unchanged.
 */
package com.app.jdt.entity;

public class ProblemDetailBean extends BaseBean {
	private String date;
	private String fj;
	private String name;
	private String problemType;
	private String remark;
	/**
	 * The field is an int that reads 0 until it is set. 0 is none of the codes 1, 2 or 3 listed on
	 * its getter, so an unset report has no remark type.
	 */
	private int remarkType;
	
	/**
	 * 提交时间
	 * @return
	 */
	public String getDate() {
		return date;
	}
	/**
	 * 附件
	 * @return
	 */
	public String getFj() {
		return fj;
	}
	/**
	 * 提交人
	 * @return
	 */
	public String getName() {
		return name;
	}
	/**
	 * 问题性质
	 * @return
	 */
	public String getProblemType() {
		return problemType;
	}
	/**
	 * 备注
	 * @return
	 */
	public String getRemark() {
		return remark;
	}
	/**
	 * 备注类型 1：报修 2：投诉 3：表扬 
	 * @return
	 */
	public int getRemarkType() {
		return remarkType;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	public void setFj(String fj) {
		this.fj = fj;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setProblemType(String problemType) {
		this.problemType = problemType;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setRemarkType(int remarkType) {
		this.remarkType = remarkType;
	}
}
