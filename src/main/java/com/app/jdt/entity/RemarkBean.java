/*
 * Bundles a remark text with two attachment lists. fileEntryList starts as an empty ArrayList, but
 * fjImageList starts null. So only the first can be iterated without a null check, and only as
 * long as no setter has passed null.
 */
package com.app.jdt.entity;

import java.util.ArrayList;

public class RemarkBean extends BaseBean{
	private ArrayList<HotelFileEntry> fileEntryList = new ArrayList<>();
	/**
	 * This field and remark are public, so other code can change them without going through the
	 * setters.
	 */
	public ArrayList<String> fjImageList;
	public String remark;

	public ArrayList<HotelFileEntry> getFileEntryList() {
		return fileEntryList;
	}

	public ArrayList<String> getFjImageList() {
		return fjImageList;
	}

	public String getRemark() {
		return remark;
	}

	public void setFileEntryList(ArrayList<HotelFileEntry> fileEntryList) {
		this.fileEntryList = fileEntryList;
	}

	public void setFjImageList(ArrayList<String> fjImageList) {
		this.fjImageList = fjImageList;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
