/*
 * Wraps a list of ConsumeType items in a BaseModel subclass; the list stays null until setResult
 * is called.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ConsumeType;

import java.util.List;

public class ConsumeTypeModel extends BaseModel{

	private List<ConsumeType> result;

	public List<ConsumeType> getResult() {
		return result;
	}

	public void setResult(List<ConsumeType> result) {
		this.result = result;
	}
	
	
}
