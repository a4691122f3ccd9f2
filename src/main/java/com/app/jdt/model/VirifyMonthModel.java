/*
 * Bean extending BaseModel holding a login id and a year-month string, with a list of
 * VirifyMonthBean rows as its result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

import java.util.List;

/**
* 返回结果转换bean
* */
public class VirifyMonthModel extends BaseModel{
	private List<VirifyMonthBean> result;
	private String loginId;
	private String yearMonth;
	
	
	
	public List<VirifyMonthBean> getResult() {
		return result;
	}
	public String getLoginId() {
		return loginId;
	}
	public String getYearMonth() {
		return yearMonth;
	}
	public void setResult(List<VirifyMonthBean> result) {
		this.result = result;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}


	/**
	 * Non-static inner class, so every VirifyMonthBean is bound to an enclosing VirifyMonthModel
	 * and, from outside, is created as outer.new VirifyMonthBean().
	 */
	public class VirifyMonthBean extends BaseBean{
		/**
		 * Package-private fields, reachable directly from this package as well as through the
		 * accessors.
		 */
		String date;
		String verify;
		public String getDate() {
			return date;
		}
		public String getVerify() {
			return verify;
		}
		public void setDate(String date) {
			this.date = date;
		}
		public void setVerify(String verify) {
			this.verify = verify;
		}
		
	}
}
