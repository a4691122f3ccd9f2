/*
 * Serializable bean pairing one room (House) with its order (Fwddzb), plus their GUIDs, an order
 * state, a selection flag and two toolbar strings. The object fields and the GUID fields are set
 * separately, so nothing keeps houseGuid or orderGuid consistent with house or fwddzb.
 */
package com.app.jdt.entity;

import java.io.Serializable;

public class StatusHouseDetail implements Serializable {

	private Fwddzb fwddzb; //房间订单

	private House house; //房间

	private String houseGuid; //房间guid

	/**
	 * Its accessors are isSelect/setSelect, so JavaBeans tools see a property named select; it
	 * defaults to false.
	 */
	private boolean isSelect; //是否选中

	private String orderGuid; //订单guid

	private String state; //订单状态

	private String tabButton; // 点击 进行打开底部工具条

	private String tabName; // 显示底部确定工具条

	public Fwddzb getFwddzb() {
		return fwddzb;
	}

	public House getHouse() {
		return house;
	}

	public String getHouseGuid() {
		return houseGuid;
	}

	public String getOrderGuid() {
		return orderGuid;
	}

	public String getState() {
		return state;
	}

	public String getTabButton() {
		return tabButton;
	}

	public String getTabName() {
		return tabName;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setFwddzb(Fwddzb fwddzb) {
		this.fwddzb = fwddzb;
	}

	public void setHouse(House house) {
		this.house = house;
	}

	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setTabButton(String tabButton) {
		this.tabButton = tabButton;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
}
