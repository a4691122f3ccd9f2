/*
 * Holds code, filter and item-type strings plus a list of BookInfoItemModel, which is in this
 * package and so needs no import.
 */
package com.app.jdt.model;

import java.util.List;

public class BookSearchFilterModel extends BaseModel {
	private String code;
	private String filter;
	private String itemType;
	/**
	 * The getter returns this same list, not a copy, so changes a caller makes to it show up here
	 * too.
	 */
	private List<BookInfoItemModel> result;

	public String getCode() {
		return code;
	}

	public String getFilter() {
		return filter;
	}

	public String getItemType() {
		return itemType;
	}

	public List<BookInfoItemModel> getResult() {
		return result;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setResult(List<BookInfoItemModel> result) {
		this.result = result;
	}

}
