/*
 * Carries houseGuids and loginId with a begindate/enddate range for a shopping cart add, and keeps
 * a count reply in result. The nested result type is a non-static inner class. That means each
 * instance is bound to an enclosing AddShoppingCartModel and can only be created through one.
 */
package com.app.jdt.model;

import java.io.Serializable;

public class AddShoppingCartModel extends BaseModel {

	/**
	 * An explicit value, so the serialized form does not depend on a compiler-computed version.
	 */
	private static final long serialVersionUID = 1L;

	private String houseGuids;
	private String loginId;

	private String begindate;
	private String enddate;

	/**
	 * @return the enddate
	 */
	public String getEnddate() {
		return enddate;
	}

	/**
	 * @param enddate the enddate to set
	 */
	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	/**
	 * @return the begindate
	 */
	public String getBegindate() {
		return begindate;
	}

	/**
	 * @param begindate the begindate to set
	 */
	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	/**
	 * As a Serializable inner class, serializing an instance also writes out its enclosing
	 * AddShoppingCartModel.
	 */
	public class AddShoppingCartBeanResult implements Serializable {

		/**
		 * An int, so it reads 0 until set, and a zero cannot be told apart from an unset count.
		 */
		private int num;

		public int getNum() {
			return num;
		}

		public void setNum(int num) {
			this.num = num;
		}
	}

	private AddShoppingCartBeanResult result;

	public String getHouseGuids() {
		return houseGuids;
	}

	public void setHouseGuids(String houseGuids) {
		this.houseGuids = houseGuids;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public AddShoppingCartBeanResult getResult() {
		return result;
	}

	public void setResult(AddShoppingCartBeanResult result) {
		this.result = result;
	}

}
