/*
 * Pairs a guid string with one BookInfoBean on a BaseModel subclass; both stay null until their
 * setters run.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BookInfoBean;

public class BookInfoDetailModel extends BaseModel {
	private String guid;
	private BookInfoBean result;

	public String getGuid() {
		return guid;
	}

	public BookInfoBean getResult() {
		return result;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(BookInfoBean result) {
		this.result = result;
	}

}
