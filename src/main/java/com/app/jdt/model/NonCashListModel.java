/*
 * Carries the same string query fields as NonCashListGroupModel, such as dates, filter, groupBy,
 * searchValue, status and several identifiers, but its result list holds NonCashBean entries. Each
 * accessor stores or returns its field directly with no validation, so null and empty strings are
 * kept exactly as given. Shared fields live in BaseModel, so only the fields below belong to this
 * class.
 */
package com.app.jdt.model;

import com.app.jdt.entity.NonCashBean;

import java.util.List;

public class NonCashListModel extends BaseModel {

	private String attachment;
	/**
	 * The date strings are not parsed, so any format, or an end date before the begin date, is
	 * accepted here.
	 */
	private String beginDate;
	private String dateType;
	private String endDate;
	private String exceptionStatus;
	private String filter;
	private String groupBy;
	private String guid;
	private String remark;
	private List<NonCashBean> result;
	private String searchValue;
	private String skStr;
	private String sklx;
	/**
	 * skmxGuids is held as one string; nothing in this class splits it into separate values.
	 */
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

	public List<NonCashBean> getResult() {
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

	public void setResult(List<NonCashBean> result) {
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
