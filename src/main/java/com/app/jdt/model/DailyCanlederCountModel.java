/*
 * Holds iszhongdian, month and stateOrOrder strings and a list of VirifyMonthBean results, each
 * stored and returned unchanged.
 */
package com.app.jdt.model;

import com.app.jdt.model.VirifyMonthModel.VirifyMonthBean;

import java.util.List;

public class DailyCanlederCountModel extends BaseModel{

	private String iszhongdian;
	
	/**
	 * Kept as a string; no month format is parsed or checked here.
	 */
	private String month;
	
	private List<VirifyMonthBean> result;
	
	private String stateOrOrder;

	public String getIszhongdian() {
		return iszhongdian;
	}

	public String getMonth() {
		return month;
	}

	public List<VirifyMonthBean> getResult() {
		return result;
	}

	public String getStateOrOrder() {
		return stateOrOrder;
	}

	public void setIszhongdian(String iszhongdian) {
		this.iszhongdian = iszhongdian;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setResult(List<VirifyMonthBean> result) {
		this.result = result;
	}

	public void setStateOrOrder(String stateOrOrder) {
		this.stateOrOrder = stateOrOrder;
	}
	
	
	
}
