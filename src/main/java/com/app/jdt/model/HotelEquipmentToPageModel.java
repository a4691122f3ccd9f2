/*
 * Combines the values merchantGuid and orderBy with a nested HotelEquipmentResult that carries one
 * list of MachineBean plus paging figures. Every paging figure in the result is a String, so
 * callers that need arithmetic must parse it themselves and handle null or non-numeric text. The
 * outer orderBy and the result's orderBy are separate fields, and setting one never changes the
 * other.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.MachineBean;

import java.util.List;

public class HotelEquipmentToPageModel extends BaseModel {

	private String merchantGuid;
	private String orderBy;
	private HotelEquipmentResult result;

	public String getMerchantGuid() {
		return merchantGuid;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public HotelEquipmentResult getResult() {
		return result;
	}

	public void setMerchantGuid(String merchantGuid) {
		this.merchantGuid = merchantGuid;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public void setResult(HotelEquipmentResult result) {
		this.result = result;
	}


	/**
	 * Holds one list of MachineBean entries alongside count, pageNo, pageSize, firstPage,
	 * lastPage, totalPage and the other paging strings. No getter derives or checks any of them,
	 * so totalPage is not computed from count and pageSize.
	 */
	public static class HotelEquipmentResult extends BaseBean {
		private String count;
		private String disabled;
		private String firstPage;
		private String firstResult;
		private String funcName;
		private String funcParam;
		private String lastPage;
		/**
		 * list stays null until setList is called, so callers must tell an unset list apart from
		 * an empty one themselves.
		 */
		private List<MachineBean> list;
		private String maxResults;
		private String notCount;
		private String orderBy;
		private String pageNo;
		private String pageSize;
		private String totalPage;

		public String getCount() {
			return count;
		}

		public String getDisabled() {
			return disabled;
		}

		public String getFirstPage() {
			return firstPage;
		}

		public String getFirstResult() {
			return firstResult;
		}

		public String getFuncName() {
			return funcName;
		}

		public String getFuncParam() {
			return funcParam;
		}

		public String getLastPage() {
			return lastPage;
		}

		public List<MachineBean> getList() {
			return list;
		}

		public String getMaxResults() {
			return maxResults;
		}

		public String getNotCount() {
			return notCount;
		}

		public String getOrderBy() {
			return orderBy;
		}

		public String getPageNo() {
			return pageNo;
		}

		public String getPageSize() {
			return pageSize;
		}

		public String getTotalPage() {
			return totalPage;
		}

		public void setCount(String count) {
			this.count = count;
		}

		public void setDisabled(String disabled) {
			this.disabled = disabled;
		}

		public void setFirstPage(String firstPage) {
			this.firstPage = firstPage;
		}

		public void setFirstResult(String firstResult) {
			this.firstResult = firstResult;
		}

		public void setFuncName(String funcName) {
			this.funcName = funcName;
		}

		public void setFuncParam(String funcParam) {
			this.funcParam = funcParam;
		}

		public void setLastPage(String lastPage) {
			this.lastPage = lastPage;
		}

		public void setList(List<MachineBean> list) {
			this.list = list;
		}

		public void setMaxResults(String maxResults) {
			this.maxResults = maxResults;
		}

		public void setNotCount(String notCount) {
			this.notCount = notCount;
		}

		public void setOrderBy(String orderBy) {
			this.orderBy = orderBy;
		}

		public void setPageNo(String pageNo) {
			this.pageNo = pageNo;
		}

		public void setPageSize(String pageSize) {
			this.pageSize = pageSize;
		}

		public void setTotalPage(String totalPage) {
			this.totalPage = totalPage;
		}

	}
}
