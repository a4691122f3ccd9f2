/*
 * Holds houseGuid and yearMonth strings plus a ResultEntry that nests a list of
 * OrderCalendarItemBean items alongside an orderNum int.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OrderCalendarItemBean;

import java.util.List;

public class OrderCalendarModel extends BaseModel {

	private String houseGuid;
	private ResultEntry result;
	private String yearMonth;
	
	public String getHouseGuid() {
		return houseGuid;
	}
	public ResultEntry getResult() {
		return result;
	}
	public String getYearMonth() {
		return yearMonth;
	}
	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}
	public void setResult(ResultEntry result) {
		this.result = result;
	}
	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}
	
	/**
	 * Static nested, so it can be created on its own; info stays null and orderNum stays 0 until
	 * they are set.
	 */
	public static class ResultEntry{
		
		private List<OrderCalendarItemBean> info;
		/**
		 * Set separately from info; nothing here keeps it equal to info's size.
		 */
		private int orderNum;
		
		public List<OrderCalendarItemBean> getInfo() {
			return info;
		}
		public int getOrderNum() {
			return orderNum;
		}
		public void setInfo(List<OrderCalendarItemBean> info) {
			this.info = info;
		}
		public void setOrderNum(int orderNum) {
			this.orderNum = orderNum;
		}
		
		
	}
	
}
