/*
 * Query bean extending BaseModel with eight String fields: begin and end dates, a date flag, code,
 * filter, member guid, and page number and size. Each field has a plain accessor.
 */
package com.app.jdt.model;

public class VipAccountFlowListModel extends BaseModel {

	/**
	 * Dates are free text; nothing here checks their format or that begindate comes before
	 * enddate.
	 */
	private String begindate;

	private String code;

	private String dateFlag;

	private String enddate;

	private String filter;

	private String memberGuid;

	/**
	 * Paging values are Strings, not ints, so no numeric range is enforced, and an unset page
	 * reads as null rather than 0.
	 */
	private String pageNo;

	private String pageSize;

	public String getBegindate() {
		return begindate;
	}

	public String getCode() {
		return code;
	}

	public String getDateFlag() {
		return dateFlag;
	}

	public String getEnddate() {
		return enddate;
	}

	public String getFilter() {
		return filter;
	}

	public String getMemberGuid() {
		return memberGuid;
	}

	public String getPageNo() {
		return pageNo;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDateFlag(String dateFlag) {
		this.dateFlag = dateFlag;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setMemberGuid(String memberGuid) {
		this.memberGuid = memberGuid;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

}
