/*
 * Takes a cashinState and a yearMonth as query values and holds a list of Result entries, each
 * with code, orderNum and state strings.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

import java.util.List;

public class SearchConditionModel extends BaseModel {
	private String cashinState;
	private List<Result> result;
	private String yearMonth;

	public String getCashinState() {
		return cashinState;
	}

	public List<Result> getResult() {
		return result;
	}

	public String getYearMonth() {
		return yearMonth;
	}

	public void setCashinState(String cashinState) {
		this.cashinState = cashinState;
	}

	public void setResult(List<Result> result) {
		this.result = result;
	}

	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}

	/**
	 * Non-static inner class: every Result is tied to an enclosing SearchConditionModel, so it is
	 * created as model.new Result() rather than new Result().
	 */
	public class Result extends BaseBean {
		private String code;
		/**
		 * A String here, unlike the int orderNum in SearchAllotModel.ResultEntry.
		 */
		private String orderNum;
		private String state;

		public String getCode() {
			return code;
		}

		public String getOrderNum() {
			return orderNum;
		}

		public String getState() {
			return state;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setOrderNum(String orderNum) {
			this.orderNum = orderNum;
		}

		public void setState(String state) {
			this.state = state;
		}
	}
}
