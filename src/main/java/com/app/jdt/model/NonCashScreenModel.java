/*
 * Pairs two status strings with a result list of NonCashScreenBean entries, each of which carries
 * only a guid and an sklx string. The accessors store and return values unchanged.
 */
package com.app.jdt.model;

import java.io.Serializable;
import java.util.List;

public class NonCashScreenModel extends BaseModel {

	private String exceptionStatus;
	private List<NonCashScreenBean> result;
	private String status;

	public String getExceptionStatus() {
		return exceptionStatus;
	}

	public List<NonCashScreenBean> getResult() {
		return result;
	}

	public String getStatus() {
		return status;
	}

	public void setExceptionStatus(String exceptionStatus) {
		this.exceptionStatus = exceptionStatus;
	}

	public void setResult(List<NonCashScreenBean> result) {
		this.result = result;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Static nested, so entries can be created without an outer NonCashScreenModel and hold no
	 * reference to one; it implements Serializable itself.
	 */
	public static class NonCashScreenBean implements Serializable {
		private String guid;
		private String sklx;

		public String getGuid() {
			return guid;
		}

		public String getSklx() {
			return sklx;
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}

		public void setSklx(String sklx) {
			this.sklx = sklx;
		}



	}

}
