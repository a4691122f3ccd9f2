/*
 * Holds an order guid and a nested ResultEntity that groups order-house info, a
 * PersonLiableEntity, and a hurry-off log list with its count. This PersonLiableEntity has the
 * same four fields as the one in CuiJieDetailModel but is a separate type, so an instance of one
 * cannot be assigned where the other is expected.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OrderHouseInfoEntity;
import com.app.jdt.entity.SimpleLogEntry;

import java.util.List;

public class CuichaDetailModel extends BaseModel {

	private String orderGuid;

	private ResultEntity result;

	public String getOrderGuid() {
		return orderGuid;
	}

	public ResultEntity getResult() {
		return result;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setResult(ResultEntity result) {
		this.result = result;
	}

	/**
	 * Static nested holder for four person strings; ResultEntity keeps it null until
	 * setPersonLiable is called.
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
		 * Not computed from hurryOffLogList; it holds whatever value was set, and 0 if none was.
		 */
		private int hurryOffLogCount;

		/**
		 * Typed as List, unlike the ArrayList used for the matching log list in CuiJieDetailModel,
		 * so any List implementation is accepted.
		 */
		private List<SimpleLogEntry> hurryOffLogList;

		private OrderHouseInfoEntity orderHouseInfo;

		private PersonLiableEntity personLiable;

		public int getHurryOffLogCount() {
			return hurryOffLogCount;
		}

		public List<SimpleLogEntry> getHurryOffLogList() {
			return hurryOffLogList;
		}

		public OrderHouseInfoEntity getOrderHouseInfo() {
			return orderHouseInfo;
		}

		public PersonLiableEntity getPersonLiable() {
			return personLiable;
		}

		public void setHurryOffLogCount(int hurryOffLogCount) {
			this.hurryOffLogCount = hurryOffLogCount;
		}

		public void setHurryOffLogList(List<SimpleLogEntry> hurryOffLogList) {
			this.hurryOffLogList = hurryOffLogList;
		}

		public void setOrderHouseInfo(OrderHouseInfoEntity orderHouseInfo) {
			this.orderHouseInfo = orderHouseInfo;
		}

		public void setPersonLiable(PersonLiableEntity personLiable) {
			this.personLiable = personLiable;
		}

	}
}
