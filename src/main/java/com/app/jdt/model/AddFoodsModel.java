package com.app.jdt.model;

/**
 * Pairs an order identifier with foodList, which is passed as a single string rather than a list.
 */
public class AddFoodsModel extends BaseModel {

	private String foodList;
	private String orderGuid;

	/**
	 * @return the orderGuid
	 */
	public String getOrderGuid() {
		return orderGuid;
	}

	/**
	 * @return the foodList
	 */
	public String getFoodList() {
		return foodList;
	}

	/**
	 * @param foodList
	 *            the foodList to set
	 */
	public void setFoodList(String foodList) {
		this.foodList = foodList;
	}

	/**
	 * @param orderGuid
	 *            the orderGuid to set
	 */
	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

}
