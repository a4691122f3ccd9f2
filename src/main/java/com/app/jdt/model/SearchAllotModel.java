/*
 * Holds a list of ResultEntry items, each with a code, an int orderNum and a state.
 */
package com.app.jdt.model;

import java.util.List;

public class SearchAllotModel extends BaseModel {
	private List<ResultEntry> result;

	public List<ResultEntry> getResult() {
		return result;
	}

	public void setResult(List<ResultEntry> result) {
		this.result = result;
	}

	/**
	 * Static nested, so it can be created without a SearchAllotModel instance, e.g. new
	 * SearchAllotModel.ResultEntry().
	 */
	public static class ResultEntry {
		private String code;
		/**
		 * Primitive int, so it reads 0 when unset.
		 */
		private int orderNum;
		private String state;

		public String getCode() {
			return code;
		}

		public int getOrderNum() {
			return orderNum;
		}

		public String getState() {
			return state;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setOrderNum(int orderNum) {
			this.orderNum = orderNum;
		}

		public void setState(String state) {
			this.state = state;
		}
	}
}
