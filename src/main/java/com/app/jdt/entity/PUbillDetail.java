/*
 * Bundles one Bill with its list of Detail entries. Both are stored by reference exactly as given.
 */
package com.app.jdt.entity;

import java.util.List;

public class PUbillDetail extends BaseBean{

	private Bill bill;
	private List<Detail> detail;

	public void setBill(Bill bill){
		this.bill = bill;
	}
	public Bill getBill(){
		return this.bill;
	}
	public void setDetail(List<Detail> detail){
		this.detail = detail;
	}
	public List<Detail> getDetail(){
		return this.detail;
	}
}
