/*
 * Wraps a list of SortCustomer items; the field is package-private, so classes in
 * com.app.jdt.model can reach it without the accessors.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SortCustomer;

import java.util.List;

public class CustomerCurrentPxModel extends BaseModel{

	List<SortCustomer> result;

	public List<SortCustomer> getResult() {
		return result;
	}

	public void setResult(List<SortCustomer> result) {
		this.result = result;
	}


}
