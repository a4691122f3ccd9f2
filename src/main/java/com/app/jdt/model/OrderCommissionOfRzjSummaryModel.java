/*
 * Holds the date strings beginDate, date and endDate, plus equipmentGuid and merchantGuid, and a
 * result of type RzjSummaryResult. That result nests two lists: highest, made of HighestBean
 * entries that each carry one float fee, and list, made of RzjSummaryBean entries. Both nested
 * classes extend BaseBean and have plain accessors.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.RzjSummaryBean;

import java.util.List;

public class OrderCommissionOfRzjSummaryModel extends BaseModel {

	private String beginDate;
	private String date;
	private String endDate;
	private String equipmentGuid;
	private String merchantGuid;
	private RzjSummaryResult result;
	
	
	public String getBeginDate() {
		return beginDate;
	}
	public String getDate() {
		return date;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getEquipmentGuid() {
		return equipmentGuid;
	}
	public String getMerchantGuid() {
		return merchantGuid;
	}
	public RzjSummaryResult getResult() {
		return result;
	}
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setEquipmentGuid(String equipmentGuid) {
		this.equipmentGuid = equipmentGuid;
	}
	public void setMerchantGuid(String merchantGuid) {
		this.merchantGuid = merchantGuid;
	}
	public void setResult(RzjSummaryResult result) {
		this.result = result;
	}

	/**
	 * Static nested and extending BaseBean, so it inherits whatever BaseBean declares; both lists
	 * are null until set.
	 */
	public static class RzjSummaryResult extends BaseBean{

		private List<HighestBean> highest;
		private List<RzjSummaryBean> list;
		
		
		public List<HighestBean> getHighest() {
			return highest;
		}
		public List<RzjSummaryBean> getList() {
			return list;
		}
		public void setHighest(List<HighestBean> highest) {
			this.highest = highest;
		}
		public void setList(List<RzjSummaryBean> list) {
			this.list = list;
		}
		
		public static class HighestBean extends BaseBean{
			
			/**
			 * A float keeps only about seven significant digits, so 12345.67 is stored as
			 * 12345.669921875.
			 */
			private float fee;
			public float getFee() {
				return fee;
			}
			public void setFee(float fee) {
				this.fee = fee;
			}
			
		}
		

	}

}
