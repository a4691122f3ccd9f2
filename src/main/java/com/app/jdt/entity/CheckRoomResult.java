/*
 * Holds a count, a hymc value and a list of TfcfList rows. Both classes implement Serializable so
 * they can be passed along as serialized objects. A row is either filled field by field after the
 * no-arg constructor, or built from a Fwddzb by copying its house display number, hymc, floor and
 * guid. getFjh does not return its field directly and may fall back to houseNo through
 * FontFormat.chooseNonEmpty.
 */
package com.app.jdt.entity;

import com.app.jdt.util.FontFormat;

import java.io.Serializable;
import java.util.List;

/**
 * 房态无预退验证
 */
public class CheckRoomResult implements Serializable{

	/**
	 * The count is kept as text, not as a number.
	 */
	private String count;
	private String hymc;
	/**
	 * For this object to serialize, the list placed here has to be a serializable List
	 * implementation.
	 */
	private List<TfcfList> tfcfList;

	public String getCount() {
		return count;
	}

	public String getHymc() {
		return hymc;
	}

	public List<TfcfList> getTfcfList() {
		return tfcfList;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setHymc(String hymc) {
		this.hymc = hymc;
	}

	public void setTfcfList(List<TfcfList> tfcfList) {
		this.tfcfList = tfcfList;
	}

	/**
	 * Static nested class, so rows need no CheckRoomResult instance. Its fields are Strings and an
	 * int, which keeps it serializable.
	 */
	public static class TfcfList implements Serializable{

		private String cccxsj;
		private int cczt;
		private String cfr;
		private String cfrq;
		private String cfsj;
		private String chuangxing;
		private String houseNo;
		private String orderStatus;
		private String orderType;
		private String tfrqTime;
		private String xiang;
		private String ylsysj;
		private String fjh;
		private String hymc;
		private String louceng;
		private String orderGuid;
		/**
		 * Fwmj starts with a capital letter, unlike its accessors getFwmj and setFwmj.
		 */
		private String cleanStatus, fangxing, je, fx, Fwmj;
		
		/**
		 * Must be declared explicitly: because TfcfList(Fwddzb) exists, Java would otherwise
		 * provide no no-arg constructor, and rows filled through setters could not be created.
		 */
		public TfcfList() {
		}
		
		public String getCccxsj() {
			return cccxsj;
		}
		public int getCczt() {
			return cczt;
		}
		public String getCfr() {
			return cfr;
		}
		public String getCfrq() {
			return cfrq;
		}
		public String getCfsj() {
			return cfsj;
		}
		public String getChuangxing() {
			return chuangxing;
		}
		
		public String getCleanStatus() {
			return cleanStatus;
		}
		public String getFangxing() {
			return fangxing;
		}
		public String getFjh() {
			// Passes fjh first and houseNo second to FontFormat.chooseNonEmpty and returns that
			// choice, so the result can differ from the value given to setFjh.
			return FontFormat.chooseNonEmpty(fjh, houseNo);
		}
		public String getFwmj() {
			return Fwmj;
		}
		public String getFx() {
			return fx;
		}
		public String getHouseNo() {
			return houseNo;
		}
		public String getHymc() {
			return hymc;
		}
		public String getJe() {
			return je;
		}
		public String getLouceng() {
			return louceng;
		}
		public String getOrderGuid() {
			return orderGuid;
		}
		public String getOrderStatus() {
			return orderStatus;
		}
		public String getOrderType() {
			return orderType;
		}
		public String getTfrqTime() {
			return tfrqTime;
		}
		public String getXiang() {
			return xiang;
		}
		public String getYlsysj() {
			return ylsysj;
		}
		public void setCccxsj(String cccxsj) {
			this.cccxsj = cccxsj;
		}
		public void setCczt(int cczt) {
			this.cczt = cczt;
		}
		public void setCfr(String cfr) {
			this.cfr = cfr;
		}
		public void setCfrq(String cfrq) {
			this.cfrq = cfrq;
		}
		public void setCfsj(String cfsj) {
			this.cfsj = cfsj;
		}
		public void setChuangxing(String chuangxing) {
			this.chuangxing = chuangxing;
		}
		
		public void setCleanStatus(String cleanStatus) {
			this.cleanStatus = cleanStatus;
		}
		public void setFangxing(String fangxing) {
			this.fangxing = fangxing;
		}
		public void setFjh(String fjh) {
			this.fjh = fjh;
		}
		public void setFwmj(String fwmj) {
			// The field and the parameter differ only in case, so no "this." is needed to tell
			// them apart.
			Fwmj = fwmj;
		}
		public void setFx(String fx) {
			this.fx = fx;
		}
		public void setHouseNo(String houseNo) {
			this.houseNo = houseNo;
		}
		public void setHymc(String hymc) {
			this.hymc = hymc;
		}
		public void setJe(String je) {
			this.je = je;
		}
		public void setLouceng(String louceng) {
			this.louceng = louceng;
		}
		public void setOrderGuid(String orderGuid) {
			this.orderGuid = orderGuid;
		}
		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}
		public void setOrderType(String orderType) {
			this.orderType = orderType;
		}
		public void setTfrqTime(String tfrqTime) {
			this.tfrqTime = tfrqTime;
		}
		public void setXiang(String xiang) {
			this.xiang = xiang;
		}
		public void setYlsysj(String ylsysj) {
			this.ylsysj = ylsysj;
		}
		
		/**
		 * 由订单转换
		 * */
		public TfcfList(Fwddzb info){
			// info.getHouse() and its getHuayuan() must be non-null, or this constructor throws a
			// NullPointerException. getHouse is called three times.
			this.fjh = FontFormat.getHouseDisplayNo(info.getHouse());
			this.hymc = info.getHouse().getHuayuan().getHymc();
			// Concatenating with "" gives the text form of the floor, so a floor of 3 is stored as
			// "3".
			this.louceng = info.getHouse().getLouceng()+"";
			// Fields not copied here stay null, and cczt stays 0.
			this.orderGuid = info.getGuid();
		}
	}
}
