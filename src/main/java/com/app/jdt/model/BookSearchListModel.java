/*
 * Holds a book type string and an item name string with a list of BookInfoBean, the same element
 * type that BookListModel keeps in its nested result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BookInfoBean;

import java.util.List;

public class BookSearchListModel extends BaseModel {
	private String bookType;
	private String itemName;
	private List<BookInfoBean> result;

	public String getBookType() {
		return bookType;
	}

	public String getItemName() {
		return itemName;
	}

	public List<BookInfoBean> getResult() {
		return result;
	}

	public void setBookType(String bookType) {
		this.bookType = bookType;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setResult(List<BookInfoBean> result) {
		this.result = result;
	}
}
