/*
 * Carries the inputs pagingNumber, pagingSize, screenParam, searchParam and type, and receives a
 * HotelPhotoListResult that holds one list of HotelImage plus a total count. All values are stored
 * and returned as given.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.HotelImage;

import java.util.List;

public class HotelPhotoListModel extends BaseModel {
	/**
	 * Because pagingNumber and pagingSize are primitive ints, an unset page number or size reads
	 * as 0, not null.
	 */
	private int pagingNumber;
	private int pagingSize;
	private HotelPhotoListResult result;
	private String screenParam;
	private String searchParam;
	private String type;

	public int getPagingNumber() {
		return pagingNumber;
	}

	public int getPagingSize() {
		return pagingSize;
	}

	public HotelPhotoListResult getResult() {
		return result;
	}

	public String getScreenParam() {
		return screenParam;
	}

	public String getSearchParam() {
		return searchParam;
	}

	public String getType() {
		return type;
	}

	public void setPagingNumber(int pagingNumber) {
		this.pagingNumber = pagingNumber;
	}

	public void setPagingSize(int pagingSize) {
		this.pagingSize = pagingSize;
	}

	public void setResult(HotelPhotoListResult result) {
		this.result = result;
	}

	public void setScreenParam(String screenParam) {
		this.screenParam = screenParam;
	}

	public void setSearchParam(String searchParam) {
		this.searchParam = searchParam;
	}

	public void setType(String type) {
		this.type = type;
	}


	/**
	 * total is set independently of photoList, so nothing here keeps it equal to photoList.size().
	 */
	public static class HotelPhotoListResult extends BaseBean {
		private List<HotelImage> photoList;
		private int total;

		public List<HotelImage> getPhotoList(){
			return photoList;
		}

		public int getTotal(){
			return total;
		}

		public void setPhotoList(List<HotelImage> photoList){
			this.photoList = photoList;
		}

		public void setTotal(int total){
			this.total = total;
		}
	}
}
