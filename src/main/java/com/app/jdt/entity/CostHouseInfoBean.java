/*
 * Pairs a flat list of House with a list of CostHouseBean groups. The two lists are set
 * independently, and nothing here checks that they agree.
 */
package com.app.jdt.entity;

import java.util.List;

public class CostHouseInfoBean extends BaseBean {
	private List<House>			houseList;
	private List<CostHouseBean>	hyList;
	public List<House> getHouseList() {
		return houseList;
	}
	public void setHouseList(List<House> houseList) {
		this.houseList = houseList;
	}
	public List<CostHouseBean> getHyList() {
		return hyList;
	}
	public void setHyList(List<CostHouseBean> hyList) {
		this.hyList = hyList;
	}
	
}
