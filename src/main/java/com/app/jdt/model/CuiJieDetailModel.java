/*
 * Holds a house guid, an order guid and a nested ResultEntity. The ResultEntity groups order-house
 * info, a PersonLiableEntity, and a cleaning reminder log list with its count. The outer model
 * only stores and returns these values. The nested static classes are plain holders with getters
 * and setters and no link back to an outer instance.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OrderHouseInfoEntity;
import com.app.jdt.entity.SimpleLogEntry;

import java.util.ArrayList;

public class CuiJieDetailModel extends BaseModel {

	private String houseGuid;

	private String orderGuid;

	private ResultEntity result;

	public String getHouseGuid() {
		return houseGuid;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public ResultEntity getResult() {
		return result;
	}

	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setResult(ResultEntity result) {
		this.result = result;
	}

	/**
	 * Static nested, so it can be created without an outer CuiJieDetailModel; it holds four
	 * strings for the person and checks none of them.
	 */
	public static class PersonLiableEntity {
		private String loginid;

		private String name;

		private String phone;

		private String status;

		public String getLoginid() {
			return loginid;
		}

		public String getName() {
			return name;
		}

		public String getPhone() {
			return phone;
		}

		public String getStatus() {
			return status;
		}

		public void setLoginid(String loginid) {
			this.loginid = loginid;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public void setStatus(String status) {
			this.status = status;
		}

	}

	public static class ResultEntity {

		/**
		 * Set independently of cleaningReminderLogList and never computed from its size; an unset
		 * value reads as 0.
		 */
		private int cleaningReminderLogCount;

		/**
		 * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
		 */
		private ArrayList<SimpleLogEntry> cleaningReminderLogList;

		private OrderHouseInfoEntity orderHouseInfo;

		private PersonLiableEntity personLiable;

		public int getCleaningReminderLogCount() {
			return cleaningReminderLogCount;
		}

		public ArrayList<SimpleLogEntry> getCleaningReminderLogList() {
			return cleaningReminderLogList;
		}

		public OrderHouseInfoEntity getOrderHouseInfo() {
			return orderHouseInfo;
		}

		public PersonLiableEntity getPersonLiable() {
			return personLiable;
		}

		public void setCleaningReminderLogCount(int cleaningReminderLogCount) {
			this.cleaningReminderLogCount = cleaningReminderLogCount;
		}

		public void setCleaningReminderLogList(
				ArrayList<SimpleLogEntry> cleaningReminderLogList) {
			this.cleaningReminderLogList = cleaningReminderLogList;
		}

		public void setOrderHouseInfo(OrderHouseInfoEntity orderHouseInfo) {
			this.orderHouseInfo = orderHouseInfo;
		}

		public void setPersonLiable(PersonLiableEntity personLiable) {
			this.personLiable = personLiable;
		}

	}
}
