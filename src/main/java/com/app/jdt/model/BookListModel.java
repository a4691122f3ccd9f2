/*
 * Holds the date-range and filter strings for a book list, plus a nested BookListResult that
 * carries the entries and their totals. The outer class only stores values, and nothing here
 * derives the totals from the list.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BookInfoBean;

import java.io.Serializable;
import java.util.List;

public class BookListModel extends BaseModel {
	/**
	 * The dates and yearMonth are plain strings, so their format is whatever the caller supplies;
	 * nothing here parses them.
	 */
	private String beginDate;
	private String bookItem;
	private String bookType;
	private String endDate;
	private BookListResult result;
	private String yearMonth;

	public String getBeginDate() {
		return beginDate;
	}

	public String getBookItem() {
		return bookItem;
	}

	public String getBookType() {
		return bookType;
	}

	public String getEndDate() {
		return endDate;
	}

	public BookListResult getResult() {
		return result;
	}

	public String getYearMonth() {
		return yearMonth;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setBookItem(String bookItem) {
		this.bookItem = bookItem;
	}

	public void setBookType(String bookType) {
		this.bookType = bookType;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setResult(BookListResult result) {
		this.result = result;
	}

	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}

	/**
	 * Static nested class, so it can be built and serialized without an outer BookListModel
	 * instance.
	 */
	public static class BookListResult implements Serializable {
		private List<BookInfoBean> info;
		/**
		 * The amounts are doubles and totalNum is an int, and all start at zero. None is checked
		 * against info, so they can disagree if they are set separately.
		 */
		private double totalInAmount;
		private int totalNum;
		private double totalOutAmount;

		public List<BookInfoBean> getInfo() {
			return info;
		}

		public double getTotalInAmount() {
			return totalInAmount;
		}

		public int getTotalNum() {
			return totalNum;
		}

		public double getTotalOutAmount() {
			return totalOutAmount;
		}

		public void setInfo(List<BookInfoBean> info) {
			this.info = info;
		}

		public void setTotalInAmount(double totalInAmount) {
			this.totalInAmount = totalInAmount;
		}

		public void setTotalNum(int totalNum) {
			this.totalNum = totalNum;
		}

		public void setTotalOutAmount(double totalOutAmount) {
			this.totalOutAmount = totalOutAmount;
		}

	}

}
