/*
 * Holds a guid and a result list of OrderRoomInfoResult rows. Each row carries string fields, two
 * doubles (qrfj and yfj) and an isChecked flag. The flag starts false and is changed only through
 * setChecked, so rows can be marked without touching their other fields.
 */
package com.app.jdt.model;

import java.io.Serializable;
import java.util.List;

public class OrderRoomInfoModel extends BaseModel {

	private String guid;
	private List<OrderRoomInfoResult> result;

	public String getGuid() {
		return guid;
	}

	public List<OrderRoomInfoResult> getResult() {
		return result;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(List<OrderRoomInfoResult> result) {
		this.result = result;
	}

	/**
	 * Static nested and Serializable on its own, so rows can be built and serialized without an
	 * outer OrderRoomInfoModel.
	 */
	public static class OrderRoomInfoResult implements Serializable {
		private String datetype;
		private String guid;
		private String houseGuid;
		private String ishuanfagn;
		private String isxuzhu;
		/**
		 * qrfj and yfj are doubles, so sums can drift: 0.1 + 0.2 gives 0.30000000000000004.
		 */
		private double qrfj;
		private String rq;
		private String week;
		private double yfj;
		private String zbGuid;
		/**
		 * The explicit false matches the default; bean tools see this as a property named checked,
		 * reached through isChecked and setChecked.
		 */
		private boolean isChecked = false;

		public String getDatetype() {
			return datetype;
		}

		public String getGuid() {
			return guid;
		}

		public String getHouseGuid() {
			return houseGuid;
		}

		public String getIshuanfagn() {
			return ishuanfagn;
		}

		public String getIsxuzhu() {
			return isxuzhu;
		}

		public double getQrfj() {
			return qrfj;
		}

		public String getRq() {
			return rq;
		}

		public String getWeek() {
			return week;
		}

		public double getYfj() {
			return yfj;
		}

		public String getZbGuid() {
			return zbGuid;
		}

		public boolean isChecked() {
			return isChecked;
		}

		public void setChecked(boolean isChecked) {
			this.isChecked = isChecked;
		}

		public void setDatetype(String datetype) {
			this.datetype = datetype;
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}

		public void setHouseGuid(String houseGuid) {
			this.houseGuid = houseGuid;
		}

		public void setIshuanfagn(String ishuanfagn) {
			this.ishuanfagn = ishuanfagn;
		}

		public void setIsxuzhu(String isxuzhu) {
			this.isxuzhu = isxuzhu;
		}

		public void setQrfj(double qrfj) {
			this.qrfj = qrfj;
		}

		public void setRq(String rq) {
			this.rq = rq;
		}

		public void setWeek(String week) {
			this.week = week;
		}

		public void setYfj(double yfj) {
			this.yfj = yfj;
		}

		public void setZbGuid(String zbGuid) {
			this.zbGuid = zbGuid;
		}


	}

}
