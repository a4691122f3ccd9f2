/*
 * Bean with a title, content and order guid, and a nested ResultEntity as its result. Both levels
 * are plain getters and setters with no logic. The nested type is static, so it can be created and
 * filled without an outer instance.
 */
package com.app.jdt.model;

/**
 * 催退房
 * 
 */
public class UrgeLeaveModel extends BaseModel {

	private String content;
	/**
	 * This top-level order guid is separate from ResultEntity's own orderGuid; setting one leaves
	 * the other unchanged.
	 */
	private String orderGuid;
	/**
	 * Null until set, so a caller reading its fields must check for null before dereferencing it.
	 */
	private ResultEntity result;
	private String title;

	public String getContent() {
		return content;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public ResultEntity getResult() {
		return result;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setResult(ResultEntity result) {
		this.result = result;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Static nested holder whose eighteen fields are all Strings. No number or flag parsing
	 * happens here, and a field that was never set reads as null.
	 */
	public static class ResultEntity {

		private String chuangxing;

		private String cleanStatus;

		private String fjh;

		private String flss;

		private String fwmj;

		private String fx;

		private String fxmc;

		private String houseGuid;

		private String hymc;

		/**
		 * A String rather than a boolean, so it has no false default; it is null until set and
		 * must be compared as text.
		 */
		private String isBluetoothDoor;

		private String louceng;

		private String mph;

		private String orderGuid;

		private String rsxz;

		private String rzrq;

		private String rzts;

		private String tfrq;

		private String zaocan;

		public String getChuangxing() {
			return chuangxing;
		}

		public String getCleanStatus() {
			return cleanStatus;
		}

		public String getFjh() {
			return fjh;
		}

		public String getFlss() {
			return flss;
		}

		public String getFwmj() {
			return fwmj;
		}

		public String getFx() {
			return fx;
		}

		public String getFxmc() {
			return fxmc;
		}

		public String getHouseGuid() {
			return houseGuid;
		}

		public String getHymc() {
			return hymc;
		}

		public String getIsBluetoothDoor() {
			return isBluetoothDoor;
		}

		public String getLouceng() {
			return louceng;
		}

		public String getMph() {
			return mph;
		}

		public String getOrderGuid() {
			return orderGuid;
		}

		public String getRsxz() {
			return rsxz;
		}

		public String getRzrq() {
			return rzrq;
		}

		public String getRzts() {
			return rzts;
		}

		public String getTfrq() {
			return tfrq;
		}

		public String getZaocan() {
			return zaocan;
		}

		public void setChuangxing(String chuangxing) {
			this.chuangxing = chuangxing;
		}

		public void setCleanStatus(String cleanStatus) {
			this.cleanStatus = cleanStatus;
		}

		public void setFjh(String fjh) {
			this.fjh = fjh;
		}

		public void setFlss(String flss) {
			this.flss = flss;
		}

		public void setFwmj(String fwmj) {
			this.fwmj = fwmj;
		}

		public void setFx(String fx) {
			this.fx = fx;
		}

		public void setFxmc(String fxmc) {
			this.fxmc = fxmc;
		}

		public void setHouseGuid(String houseGuid) {
			this.houseGuid = houseGuid;
		}

		public void setHymc(String hymc) {
			this.hymc = hymc;
		}

		public void setIsBluetoothDoor(String isBluetoothDoor) {
			this.isBluetoothDoor = isBluetoothDoor;
		}

		public void setLouceng(String louceng) {
			this.louceng = louceng;
		}

		public void setMph(String mph) {
			this.mph = mph;
		}

		public void setOrderGuid(String orderGuid) {
			this.orderGuid = orderGuid;
		}

		public void setRsxz(String rsxz) {
			this.rsxz = rsxz;
		}

		public void setRzrq(String rzrq) {
			this.rzrq = rzrq;
		}

		public void setRzts(String rzts) {
			this.rzts = rzts;
		}

		public void setTfrq(String tfrq) {
			this.tfrq = tfrq;
		}

		public void setZaocan(String zaocan) {
			this.zaocan = zaocan;
		}

	}
}
