/*
 * Holds an order guid and a CuiliEntity result. The CuiliEntity groups order-house info, a list of
 * HotelUrgeLeaveLog entries and a list of message templates. Callers reach the entries through the
 * outer getResult, then the entity's list getters. Of the three nested static classes, only
 * HotelUrgeLeaveLog implements Serializable.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OrderHouseInfoEntity;

import java.io.Serializable;
import java.util.List;

public class CuiliDetailModel extends BaseModel {

	private String orderGuid;

	private CuiliEntity result;

	public String getOrderGuid() {
		return orderGuid;
	}

	public CuiliEntity getResult() {
		return result;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setResult(CuiliEntity result) {
		this.result = result;
	}

	/**
	 * Static nested, so it can be built apart from the outer model. Each list field stays null
	 * until set, so callers need a null check before iterating.
	 */
	public static class CuiliEntity {
		private List<HotelUrgeLeaveLog> hotelUrgeLeaveLogList;

		private List<MsgtemplateListEntity> msgtemplateList;

		private OrderHouseInfoEntity orderHouseInfo;

		public List<HotelUrgeLeaveLog> getHotelUrgeLeaveLogList() {
			return hotelUrgeLeaveLogList;
		}

		public List<MsgtemplateListEntity> getMsgtemplateList() {
			return msgtemplateList;
		}

		public OrderHouseInfoEntity getOrderHouseInfo() {
			return orderHouseInfo;
		}

		public void setHotelUrgeLeaveLogList(
				List<HotelUrgeLeaveLog> hotelUrgeLeaveLogList) {
			this.hotelUrgeLeaveLogList = hotelUrgeLeaveLogList;
		}

		public void setMsgtemplateList(
				List<MsgtemplateListEntity> msgtemplateList) {
			this.msgtemplateList = msgtemplateList;
		}

		public void setOrderHouseInfo(OrderHouseInfoEntity orderHouseInfo) {
			this.orderHouseInfo = orderHouseInfo;
		}
	}

	/**
	 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from
	 * the class structure, and adding or changing fields changes that id.
	 */
	public static class HotelUrgeLeaveLog implements Serializable {

		private String content;

		/**
		 * Kept as a string; this class does no date parsing or format checking.
		 */
		private String createTime;

		private String guid;

		private String loginId;

		private String operatorName;

		private String orderGuid;

		private String remarks;

		private String title;

		public String getContent() {
			return content;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getGuid() {
			return guid;
		}

		public String getLoginId() {
			return loginId;
		}

		public String getOperatorName() {
			return operatorName;
		}

		public String getOrderGuid() {
			return orderGuid;
		}

		public String getRemarks() {
			return remarks;
		}

		public String getTitle() {
			return title;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}

		public void setLoginId(String loginId) {
			this.loginId = loginId;
		}

		public void setOperatorName(String operatorName) {
			this.operatorName = operatorName;
		}

		public void setOrderGuid(String orderGuid) {
			this.orderGuid = orderGuid;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public void setTitle(String title) {
			this.title = title;
		}

	}

	/**
	 * Holds a message template's title and content as two strings, stored and returned as given.
	 */
	public static class MsgtemplateListEntity {

		private String content;

		private String title;

		public String getContent() {
			return content;
		}

		public String getTitle() {
			return title;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setTitle(String title) {
			this.title = title;
		}

	}

}
