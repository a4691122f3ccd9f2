/*
 * Wraps a list of CostBean entries with overall expenditure and income doubles. Those totals are
 * stored as set, not summed from the list.
 */
package com.app.jdt.entity;

import java.util.List;

public class CostResultBean extends BaseBean {
	private double			expenditure;
	private double			income;
	private List<CostBean>	resultList;
	public double getExpenditure() {
		return expenditure;
	}
	public void setExpenditure(double expenditure) {
		this.expenditure = expenditure;
	}
	public double getIncome() {
		return income;
	}
	public void setIncome(double income) {
		this.income = income;
	}
	public List<CostBean> getResultList() {
		return resultList;
	}
	public void setResultList(List<CostBean> resultList) {
		this.resultList = resultList;
	}
	
}
