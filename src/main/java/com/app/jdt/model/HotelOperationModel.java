/*
 * Holds a title string and a result list of HotelOperation, and serialVersionUID fixes the
 * serialization version id for this model.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelOperation;

import java.util.List;

public class HotelOperationModel extends BaseModel {

	private static final long serialVersionUID = 1L;
	private List<HotelOperation> result;
	private String title;

	public List<HotelOperation> getResult() {
		return result;
	}

	public String getTitle() {
		return title;
	}

	public void setResult(List<HotelOperation> result) {
		this.result = result;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
