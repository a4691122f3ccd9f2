/*
 * Holds a begin date and an end date as strings, plus a flag that says whether the begin date may
 * be chosen. The flag reads 0, not selectable, until it is set.
 */
package com.app.jdt.entity;

public class ReservationDateBean extends BaseBean{
	private String begindate;
	private int canSelectBegin;//1 可以选择 0 不可选择
	private String enddate;
	public String getBegindate() {
		return begindate;
	}
	public int getCanSelectBegin() {
		return canSelectBegin;
	}
	public String getEnddate() {
		return enddate;
	}
	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}
	public void setCanSelectBegin(int canSelectBegin) {
		this.canSelectBegin = canSelectBegin;
	}
	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}
	
}
