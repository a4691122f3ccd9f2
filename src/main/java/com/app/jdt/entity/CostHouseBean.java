/*
 * Groups a list of House under an hymc, with a count and an isExpand flag that starts false. count
 * is stored as set and does not follow the size of houseList.
 */
package com.app.jdt.entity;

import java.util.List;

public class CostHouseBean extends BaseBean {
	private boolean				isExpand;
	private String				hymc;
	private int					count;
	private List<House>	houseList;
	public boolean isExpand() {
		return isExpand;
	}
	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}
	public String getHymc() {
		return hymc;
	}
	public void setHymc(String hymc) {
		this.hymc = hymc;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public List<House> getHouseList() {
		return houseList;
	}
	public void setHouseList(List<House> houseList) {
		this.houseList = houseList;
	}
}
