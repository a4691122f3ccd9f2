/*
 * Carries a guid and a ResultEntry made of mostly string values, two doubles and one int. Every
 * accessor is a plain field read or write except getMph, which returns a value worked out from
 * both mph and houseNo rather than the stored mph.
 */
package com.app.jdt.model;

import com.app.jdt.util.FontFormat;

/**
 * 分单
 */
public class DividedOrderModel extends BaseModel {
	private String guid;
	private ResultEntry result;

	public String getGuid() {
		return guid;
	}

	public ResultEntry getResult() {
		return result;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(ResultEntry result) {
		this.result = result;
	}

	/**
	 * ResultEntry is static, so it can be built without a DividedOrderModel instance.
	 */
	public static class ResultEntry {
		/**
		 * 佣金比例
		 */
		private String commissionRate;
		private String fcbl;
		/**
		 * fcje and ffxj are doubles and rzts is an int, so they read 0 until set, while fcbl is
		 * kept as a String beside them.
		 */
		private double fcje;
		private double ffxj;
		private String houseNo;
		private String hymc;
		private String mph;
		private String ptmc;
		private String rzr;
		private String rzrq;
		private int rzts;
		private String sqdh;

		public String getCommissionRate() {
			return commissionRate;
		}

		public String getFcbl() {
			return fcbl;
		}

		public double getFcje() {
			return fcje;
		}

		public double getFfxj() {
			return ffxj;
		}

		public String getHouseNo() {
			return houseNo;
		}

		public String getHymc() {
			return hymc;
		}

		public String getMph() {
			// Passes mph and houseNo to FontFormat.chooseNonEmpty and returns whatever that gives,
			// so the result can differ from what setMph stored, and a call to setHouseNo can
			// change it too.
			return FontFormat.chooseNonEmpty(mph, houseNo);
		}

		public String getPtmc() {
			return ptmc;
		}

		public String getRzr() {
			return rzr;
		}

		public String getRzrq() {
			return rzrq;
		}

		public int getRzts() {
			return rzts;
		}

		public String getSqdh() {
			return sqdh;
		}

		public void setCommissionRate(String commissionRate) {
			this.commissionRate = commissionRate;
		}

		public void setFcbl(String fcbl) {
			this.fcbl = fcbl;
		}

		public void setFcje(double fcje) {
			this.fcje = fcje;
		}

		public void setFfxj(double ffxj) {
			this.ffxj = ffxj;
		}

		public void setHouseNo(String houseNo) {
			this.houseNo = houseNo;
		}

		public void setHymc(String hymc) {
			this.hymc = hymc;
		}

		public void setMph(String mph) {
			this.mph = mph;
		}

		public void setPtmc(String ptmc) {
			this.ptmc = ptmc;
		}

		public void setRzr(String rzr) {
			this.rzr = rzr;
		}

		public void setRzrq(String rzrq) {
			this.rzrq = rzrq;
		}

		public void setRzts(int rzts) {
			this.rzts = rzts;
		}

		public void setSqdh(String sqdh) {
			this.sqdh = sqdh;
		}
	}
}
