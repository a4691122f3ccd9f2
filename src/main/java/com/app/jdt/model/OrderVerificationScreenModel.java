/*
 * Holds begin and end dates, a date type and the completion filter as strings, together with a
 * list of OrderVerificationScreenResult entries of three string fields each. There are only plain
 * fields with getters and setters, and nothing is validated or computed.
 */
package com.app.jdt.model;

import java.io.Serializable;
import java.util.List;

public class OrderVerificationScreenModel extends BaseModel {

	private String beginDate;

	/** 完成情况 */
	private String complete;

	private String dateType;

	private String endDate;

	/**
	 * Stays null until setResult is called; the getter returns the same list instance that was
	 * stored, not a copy.
	 */
	private List<OrderVerificationScreenResult> result;

	public String getBeginDate() {
		return beginDate;
	}

	public String getComplete() {
		return complete;
	}

	public String getDateType() {
		return dateType;
	}

	public String getEndDate() {
		return endDate;
	}

	public List<OrderVerificationScreenResult> getResult() {
		return result;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setComplete(String complete) {
		this.complete = complete;
	}

	public void setDateType(String dateType) {
		this.dateType = dateType;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setResult(List<OrderVerificationScreenResult> result) {
		this.result = result;
	}

	/**
	 * Serializable, with all three values kept as strings, so sl is not converted to a number
	 * here.
	 */
	public static class OrderVerificationScreenResult implements Serializable {
		private String ptmc;

		private String ptxxGuid;

		private String sl;

		public String getPtmc() {
			return ptmc;
		}

		public String getPtxxGuid() {
			return ptxxGuid;
		}

		public String getSl() {
			return sl;
		}

		public void setPtmc(String ptmc) {
			this.ptmc = ptmc;
		}

		public void setPtxxGuid(String ptxxGuid) {
			this.ptxxGuid = ptxxGuid;
		}

		public void setSl(String sl) {
			this.sl = sl;
		}

	}
}
