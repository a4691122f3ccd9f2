/*
 * Pairs a set of string fields for a target record and the acting user with a ZangjieInfo result,
 * which in turn may embed an OrderHouseInfo. Both nested types are static and Serializable. They
 * hold only strings plus, in ZangjieInfo, an int count and the OrderHouseInfo reference, so a
 * ZangjieInfo graph can go through Java serialization as a unit. Every accessor is a plain store
 * or return except OrderHouseInfo.getMph, whose result depends on two fields. ZangjieInfo is also
 * the result type of ZangzFangModel, so changes to it reach both models.
 */
package com.app.jdt.model;

import com.app.jdt.util.FontFormat;

import java.io.Serializable;

public class ZangjieFangModel extends BaseModel {
	private String bizhi;

	private String cleanHouseGuid;
	/**
	 * The accessors keep the underscore (getCs_id, setCs_id), so bean-style mapping exposes the
	 * property as cs_id.
	 */
	private String cs_id;
	private String houseGuid;
	private String linkType;
	private String logRemark;
	private String orderGuid;
	/**
	 * Null until setResult is called; nothing here creates a ZangjieInfo by default.
	 */
	private ZangjieInfo result;
	/**
	 * type and linkType are free strings; this class checks neither against any set of values.
	 */
	private String type;
	private String userId;
	private String userName;

	public String getBizhi() {
		return bizhi;
	}

	public String getCleanHouseGuid() {
		return cleanHouseGuid;
	}

	public String getCs_id() {
		return cs_id;
	}

	public String getHouseGuid() {
		return houseGuid;
	}

	public String getLinkType() {
		return linkType;
	}

	public String getLogRemark() {
		return logRemark;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public ZangjieInfo getResult() {
		return result;
	}

	public String getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setBizhi(String bizhi) {
		this.bizhi = bizhi;
	}

	public void setCleanHouseGuid(String cleanHouseGuid) {
		this.cleanHouseGuid = cleanHouseGuid;
	}

	public void setCs_id(String cs_id) {
		this.cs_id = cs_id;
	}

	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

	public void setLogRemark(String logRemark) {
		this.logRemark = logRemark;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setResult(ZangjieInfo result) {
		this.result = result;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Static nested class, so instances exist without an outer ZangjieFangModel; all of its fields
	 * are strings, and none are parsed or checked here.
	 */
	public static class OrderHouseInfo implements Serializable {
		private String chuangxing;
		private String cleanStatus;
		private String fjh;

		private String flss;
		private String fwmj;
		private String fx;
		private String fxmc;
		private String houseGuid;
		/**
		 * houseNo is read by getMph as well as by getHouseNo, so it affects two getters.
		 */
		private String houseNo;
		private String hymc;

		/**
		 * Kept as a String, not a boolean; its accessor is getIsBluetoothDoor, so the bean
		 * property name keeps the is prefix.
		 */
		private String isBluetoothDoor;
		private String louceng;
		private String mph;
		/**
		 * Stored independently of the enclosing model's orderGuid; nothing copies one into the
		 * other.
		 */
		private String orderGuid;
		private String rsxz;
		private String rzrq;
		/**
		 * Kept as text like every other field here; no count or date conversion happens in this
		 * class.
		 */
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

		public String getHouseNo() {
			return houseNo;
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
			// Not a plain getter: the returned value is built by FontFormat.chooseNonEmpty from both mph and
			// houseNo, so setting houseNo changes what this returns and setMph's value is never
			// returned unchanged.
			return FontFormat.chooseNonEmpty(mph, houseNo);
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

		public void setHouseNo(String houseNo) {
			this.houseNo = houseNo;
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

	/**
	 * Holds its own mph and cleanStatus alongside those of the embedded OrderHouseInfo; the two
	 * copies are separate fields, and nothing here keeps them in step.
	 */
	public static class ZangjieInfo implements Serializable {
		private String chuangxing;
		private String cleanStatus;
		private String dong;
		private String fpmxGuid;
		private String fwmj;
		private String guid;
		private String huxing;
		/**
		 * Primitive int, so a missing value reads as 0.
		 */
		private int logCount;
		private String mph;
		/**
		 * May be null; callers should check it before reading order details, since nothing here
		 * creates one.
		 */
		private OrderHouseInfo orderHouseInfo;
		private String qlzt;
		private String zrrdh;
		private String zrrxm;

		public String getChuangxing() {
			return chuangxing;
		}

		public String getCleanStatus() {
			return cleanStatus;
		}

		public String getDong() {
			return dong;
		}

		public String getFpmxGuid() {
			return fpmxGuid;
		}

		public String getFwmj() {
			return fwmj;
		}

		public String getGuid() {
			return guid;
		}

		public String getHuxing() {
			return huxing;
		}

		public int getLogCount() {
			return logCount;
		}

		/**
		 * Plain getter, unlike OrderHouseInfo.getMph: no fallback to another field is applied.
		 */
		public String getMph() {
			return mph;
		}

		public OrderHouseInfo getOrderHouseInfo() {
			return orderHouseInfo;
		}

		public String getQlzt() {
			return qlzt;
		}

		public String getZrrdh() {
			return zrrdh;
		}

		public String getZrrxm() {
			return zrrxm;
		}

		public void setChuangxing(String chuangxing) {
			this.chuangxing = chuangxing;
		}

		public void setCleanStatus(String cleanStatus) {
			this.cleanStatus = cleanStatus;
		}

		public void setDong(String dong) {
			this.dong = dong;
		}

		public void setFpmxGuid(String fpmxGuid) {
			this.fpmxGuid = fpmxGuid;
		}

		public void setFwmj(String fwmj) {
			this.fwmj = fwmj;
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}

		public void setHuxing(String huxing) {
			this.huxing = huxing;
		}

		public void setLogCount(int logCount) {
			this.logCount = logCount;
		}

		/**
		 * Writes only ZangjieInfo's own mph; the mph inside orderHouseInfo is untouched.
		 */
		public void setMph(String mph) {
			this.mph = mph;
		}

		/**
		 * Stores the reference as passed, so later changes to that OrderHouseInfo are visible
		 * through this ZangjieInfo.
		 */
		public void setOrderHouseInfo(OrderHouseInfo orderHouseInfo) {
			this.orderHouseInfo = orderHouseInfo;
		}

		public void setQlzt(String qlzt) {
			this.qlzt = qlzt;
		}

		public void setZrrdh(String zrrdh) {
			this.zrrdh = zrrdh;
		}

		public void setZrrxm(String zrrxm) {
			this.zrrxm = zrrxm;
		}
	}
}
