/*
 * Mutable sort option pairing the field to sort by with a direction and a display title; the
 * setters store any string unchecked, so sortStyle is not limited to asc or desc here.
 */
package com.app.jdt.entity;

/**
 * 排序
 *
 */
public class Sort extends BaseBean {

	private String sortField; //排序字段
	private String sortStyle; //asc升序 desc降序
	private String title; //标题

	public String getSortField() {
		return sortField;
	}

	public String getSortStyle() {
		return sortStyle;
	}

	public String getTitle() {
		return title;
	}

	public void setSortField(String sortField) {
		this.sortField = sortField;
	}

	public void setSortStyle(String sortStyle) {
		this.sortStyle = sortStyle;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
