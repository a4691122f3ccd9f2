/*
 * Holds a set of string query fields (date range, date type, filter, grouping, search text, status
 * values and several identifiers) and a result list of NonCashResult entries, on top of whatever
 * BaseModel supplies. Every getter returns its field as stored, and every setter overwrites it
 * with no check or conversion, so null, empty and repeated values pass through unchanged. The
 * field set matches NonCashListModel line for line, and only the element type of result differs,
 * so a field added to one usually needs adding to the other.
 */
package com.app.jdt.model;

import com.app.jdt.entity.NonCashResult;

import java.util.List;

public class NonCashListGroupModel extends BaseModel {

	private String attachment;
	/**
	 * beginDate and endDate are plain strings; nothing here parses them or checks that the begin
	 * date comes before the end date.
	 */
	private String beginDate;
	private String dateType;
	private String endDate;
	private String exceptionStatus;
	private String filter;
	private String groupBy;
	private String guid;
	private String remark;
	private List<NonCashResult> result;
	private String searchValue;
	private String skStr;
	private String sklx;
	private String skmxGuids;
	
	private String status;

	public String getAttachment() {
		return attachment;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public String getDateType() {
		return dateType;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getExceptionStatus() {
		return exceptionStatus;
	}

	public String getFilter() {
		return filter;
	}

	public String getGroupBy() {
		return groupBy;
	}

	public String getGuid() {
		return guid;
	}

	public String getRemark() {
		return remark;
	}

	public List<NonCashResult> getResult() {
		return result;
	}

	public String getSearchValue() {
		return searchValue;
	}

	public String getSkStr() {
		return skStr;
	}

	public String getSklx() {
		return sklx;
	}

	public String getSkmxGuids() {
		return skmxGuids;
	}

	public String getStatus() {
		return status;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public void setDateType(String dateType) {
		this.dateType = dateType;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setExceptionStatus(String exceptionStatus) {
		this.exceptionStatus = exceptionStatus;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setGroupBy(String groupBy) {
		this.groupBy = groupBy;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later edits to that list show
	 * through getResult.
	 */
	public void setResult(List<NonCashResult> result) {
		this.result = result;
	}

	public void setSearchValue(String searchValue) {
		this.searchValue = searchValue;
	}

	public void setSkStr(String skStr) {
		this.skStr = skStr;
	}

	public void setSklx(String sklx) {
		this.sklx = sklx;
	}

	public void setSkmxGuids(String skmxGuids) {
		this.skmxGuids = skmxGuids;
	}

	public void setStatus(String status) {
		this.status = status;
	}



}
