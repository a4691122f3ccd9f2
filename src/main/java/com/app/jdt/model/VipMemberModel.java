/*
 * Bean extending BaseModel that combines list-query inputs (date flag, guid, param, screen and
 * sort params, paging) with a VipMemberResult result. None of the accessors validate anything.
 */
package com.app.jdt.model;

import com.app.jdt.entity.VipMemberResult;

/**
 * 会员
 * */
public class VipMemberModel extends BaseModel {

	private String dateFlag;

	private String guid;

	/**
	 * Primitive int, so it starts at 0 when it is never set; no lower bound is enforced.
	 */
	private int pagingNumber;

	/**
	 * Defaults to 20; setPagingSize accepts any int, including 0 or a negative value, without
	 * checking.
	 */
	private int pagingSize = 20;

	private String param;

	private VipMemberResult result;

	private String screenParam;

	private String sortParam;

	public String getDateFlag() {
		return dateFlag;
	}

	public String getGuid() {
		return guid;
	}

	public int getPagingNumber() {
		return pagingNumber;
	}

	public int getPagingSize() {
		return pagingSize;
	}

	public String getParam() {
		return param;
	}

	public VipMemberResult getResult() {
		return result;
	}

	public String getScreenParam() {
		return screenParam;
	}

	public String getSortParam() {
		return sortParam;
	}

	public void setDateFlag(String dateFlag) {
		this.dateFlag = dateFlag;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setPagingNumber(int pagingNumber) {
		this.pagingNumber = pagingNumber;
	}

	public void setPagingSize(int pagingSize) {
		this.pagingSize = pagingSize;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public void setResult(VipMemberResult result) {
		this.result = result;
	}

	public void setScreenParam(String screenParam) {
		this.screenParam = screenParam;
	}

	public void setSortParam(String sortParam) {
		this.sortParam = sortParam;
	}

}
