/*
 * Holds one goods line using wrapper types throughout, so every field is null until set; money is
 * stored apart from num and price and is never computed from them here.
 */
package com.app.jdt.entity;

/**商品情况实体类*/
public class Food extends BaseBean {

//商品guid
	private	String foodGuid ;
	//商品数量
	private	Integer num;
	//商品总金额
	private	Double money;
	//价格
	private Double price;
	//备注
	private String	remark;
	//其他项目（非预设商品）
	private String   otherItem;

	
	/**
	 * Getters return their fields unchanged; unboxing a null getNum() or getPrice() into a
	 * primitive throws NullPointerException.
	 */
	public String getFoodGuid() {
		return foodGuid;
	}
	public Double getMoney() {
		return money;
	}
	public Integer getNum() {
		return num;
	}
	public String getOtherItem() {
		return otherItem;
	}
	public Double getPrice() {
		return price;
	}
	public String getRemark() {
		return remark;
	}
	public void setFoodGuid(String foodGuid) {
		this.foodGuid = foodGuid;
	}
	public void setMoney(Double money) {
		this.money = money;
	}
	public void setNum(Integer num) {
		this.num = num;
	}
	public void setOtherItem(String otherItem) {
		this.otherItem = otherItem;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}
