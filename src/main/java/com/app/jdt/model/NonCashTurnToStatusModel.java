/*
 * Carries reject, status and zbguid strings and a result typed as plain Object, so a reader has to
 * cast it to the type that was stored. The nested DealLog holds a guid and remark pair.
 */
package com.app.jdt.model;

import java.io.Serializable;

public class NonCashTurnToStatusModel extends BaseModel {
	private String reject;
	/**
	 * Any value fits an Object field, so a wrong cast on read fails only at run time with
	 * ClassCastException.
	 */
	private Object result;
	private String status;
	private String zbguid;

	public String getReject() {
		return reject;
	}

	public Object getResult() {
		return result;
	}

	public String getStatus() {
		return status;
	}

	public String getZbguid() {
		return zbguid;
	}

	public void setReject(String reject) {
		this.reject = reject;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setZbguid(String zbguid) {
		this.zbguid = zbguid;
	}

	public static class DealLog implements Serializable {
		private String guid;
		private String remark;

		public String getGuid() {
			return guid;
		}

		public String getRemark() {
			return remark;
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

	}
}
