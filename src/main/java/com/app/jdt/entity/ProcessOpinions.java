/*
 * Holds one approval opinion that is tied to a bill through zbguid. Each field is a string that is
 * set and read without conversion or checks. So status codes and times keep whatever text form the
 * source supplied.
 */
package com.app.jdt.entity;

public class ProcessOpinions extends BaseBean {
	private String opStatus;//处理状态
	private String yj;//审批意见
	private String yjr;//审批人名称
	private String yjsj;//审批人时间
	private String zbguid;//单据号
	public String getOpStatus() {
		return opStatus;
	}
	public String getYj() {
		return yj;
	}
	public String getYjr() {
		return yjr;
	}
	public String getYjsj() {
		return yjsj;
	}
	public String getZbguid() {
		return zbguid;
	}
	public void setOpStatus(String opStatus) {
		this.opStatus = opStatus;
	}
	public void setYj(String yj) {
		this.yj = yj;
	}
	public void setYjr(String yjr) {
		this.yjr = yjr;
	}
	public void setYjsj(String yjsj) {
		this.yjsj = yjsj;
	}
	public void setZbguid(String zbguid) {
		this.zbguid = zbguid;
	}
	
}
