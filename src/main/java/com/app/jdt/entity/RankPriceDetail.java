/*
 * Holds a guid and two pairs of values: price with type, and price_z with type_z. Prices are
 * doubles and types are ints. No method links the two pairs or checks them, so any rule that ties
 * a price to its type is up to the caller.
 */
package com.app.jdt.entity;

public class RankPriceDetail extends BaseBean {
	private String guid;
	private double price;
	private double price_z;
	private int type;
	private int type_z;

	public String getGuid() {
		return guid;
	}

	public double getPrice() {
		return price;
	}

	public double getPrice_z() {
		return price_z;
	}

	public int getType() {
		return type;
	}

	public int getType_z() {
		return type_z;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setPrice_z(double price_z) {
		this.price_z = price_z;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setType_z(int type_z) {
		this.type_z = type_z;
	}
}
