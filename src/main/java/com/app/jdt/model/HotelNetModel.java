/*
 * Holds query values (beginDate, endDate, month, keywords, cadtId, isCanSettled, periodDebt) and a
 * ResultEntry answer. ResultEntry carries summary amounts as strings plus two lists: HotelItem
 * rows with ids, text fields and double amounts, and HotelItem2 rows pairing cadt_id with money
 * and typeName. On each read, the ResultEntry amount getters turn their stored strings into
 * display text. They return "0.00" when TextUtil.isEmpty reports the field empty, and only the
 * withdraw getter divides by 100.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class HotelNetModel extends BaseModel {

	private String beginDate;
	/**
	 * This cadtId is a String, while HotelItem.cadtId and HotelItem2.cadt_id are ints, so matching
	 * them needs a conversion.
	 */
	private String cadtId;
	private String endDate;
	/** 是否允许提现*/
	private String isCanSettled;
	private String keywords;
	private String month;
	/** '是否是账期欠款'*/
	private String periodDebt;
	private ResultEntry result;

	public String getBeginDate() {
		return beginDate;
	}
	
	public String getCadtId() {
		return cadtId;
	}
	
	public String getEndDate() {
		return endDate;
	}
	
	public String getIsCanSettled() {
		return isCanSettled;
	}
	
	public String getKeywords() {
		return keywords;
	}
	
	public String getMonth() {
		return month;
	}
	
	public String getPeriodDebt() {
		return periodDebt;
	}
	
	public ResultEntry getResult() {
		return result;
	}
	
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}
	
	public void setCadtId(String cadtId) {
		this.cadtId = cadtId;
	}
	
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	
	public void setIsCanSettled(String isCanSettled) {
		this.isCanSettled = isCanSettled;
	}
	
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	
	public void setMonth(String month) {
		this.month = month;
	}
	
	public void setPeriodDebt(String periodDebt) {
		this.periodDebt = periodDebt;
	}
	
	public void setResult(ResultEntry result) {
		this.result = result;
	}


	/**
	 * One row of list, holding identifiers, text fields and the two double amounts money and
	 * tradeBalance; getters return values as set, with no rounding.
	 */
	public static class HotelItem extends BaseBean {

		private String attachment;
		private int cadId;
		private int cadtId;
		private String cadtType;
		/** 关联账户Id*/
		private String caiId;
		/** 关联PM账户Id*/
		private String capmId;
		/** 日记账号*/
		private String daybookNumber;
		/** 是否可提现*/
		private String isCanSettled;
		private String methodName;
		private double money;
		private String oopId;
		private String otherCaiId;
		private String remark;
		private String sqdh;
		private double tradeBalance;
		private String tradeTimeStr;
		private String zbGuid;

		public String getAttachment() {
			return attachment;
		}

		public int getCadId() {
			return cadId;
		}

		public int getCadtId() {
			return cadtId;
		}

		public String getCadtType() {
			return cadtType;
		}

		public String getCaiId() {
			return caiId;
		}

		public String getCapmId() {
			return capmId;
		}

		public String getDaybookNumber() {
			return daybookNumber;
		}

		public String getIsCanSettled() {
			return isCanSettled;
		}

		public String getMethodName() {
			return methodName;
		}

		public double getMoney() {
			// Multiplying by 1.0d leaves the double unchanged, so the value given to the setter
			// comes back as is; getTradeBalance behaves the same way.
			return money*1.0d;
		}
		
		public String getOopId() {
			return oopId;
		}
		
		public String getOtherCaiId() {
			return otherCaiId;
		}
		
		public String getRemark() {
			return remark;
		}
		
		public String getSqdh() {
			return sqdh;
		}
		
		public double getTradeBalance() {
			return tradeBalance*1.0d;
		}
		
		public String getTradeTimeStr() {
			return tradeTimeStr;
		}
		
		public String getZbGuid() {
			return zbGuid;
		}
		
		public void setAttachment(String attachment) {
			this.attachment = attachment;
		}
		
		public void setCadId(int cadId) {
			this.cadId = cadId;
		}
		
		public void setCadtId(int cadtId) {
			this.cadtId = cadtId;
		}
		
		public void setCadtType(String cadtType) {
			this.cadtType = cadtType;
		}
		
		public void setCaiId(String caiId) {
			this.caiId = caiId;
		}
		
		public void setCapmId(String capmId) {
			this.capmId = capmId;
		}
		
		public void setDaybookNumber(String daybookNumber) {
			this.daybookNumber = daybookNumber;
		}
		
		public void setIsCanSettled(String isCanSettled) {
			this.isCanSettled = isCanSettled;
		}
		
		public void setMethodName(String methodName) {
			this.methodName = methodName;
		}
		
		public void setMoney(double money) {
			this.money = money;
		}
		
		public void setOopId(String oopId) {
			this.oopId = oopId;
		}
		
		public void setOtherCaiId(String otherCaiId) {
			this.otherCaiId = otherCaiId;
		}
		
		public void setRemark(String remark) {
			this.remark = remark;
		}
		
		public void setSqdh(String sqdh) {
			this.sqdh = sqdh;
		}
		
		public void setTradeBalance(double tradeBalance) {
			this.tradeBalance = tradeBalance;
		}
		
		public void setTradeTimeStr(String tradeTimeStr) {
			this.tradeTimeStr = tradeTimeStr;
		}
		
		public void setZbGuid(String zbGuid) {
			this.zbGuid = zbGuid;
		}

	}

	/**
	 * One row of list2: an int cadt_id, a double money and a typeName, with no derived values.
	 */
	public static class HotelItem2 extends BaseBean {

		private int cadt_id;
		private double money;
		private String typeName;

		public int getCadt_id() {
			return cadt_id;
		}

		public double getMoney() {
			return money;
		}

		public String getTypeName() {
			return typeName;
		}

		public void setCadt_id(int cadt_id) {
			this.cadt_id = cadt_id;
		}

		public void setMoney(double money) {
			this.money = money;
		}

		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}
	}

	/**
	 * Summary amounts stay as the raw strings given to the setters. Only the getters for balance,
	 * canWithdraw, inMoney, outMoney and withdraw convert them, while count and both lists are
	 * returned untouched.
	 */
	public static class ResultEntry extends BaseBean {

		private String balance;
		/** 可提现余额，已经除以100*/
		private String canWithdraw;
		private String count;
		private String inMoney;
		private List<HotelItem> list;
		private List<HotelItem2> list2;
		private String outMoney;
		/** 已提现金额，未除以100*/
		private String withdraw;

		/**
		 * Empty input gives the fixed text "0.00". Otherwise the string is parsed with
		 * Double.parseDouble and concatenated back, so "5" reads as "5.0" and "12.345" as
		 * "12.345", with no rounding to two places. Text that is not a number makes parseDouble
		 * throw NumberFormatException from this getter.
		 */
		public String getBalance() {
			if(TextUtil.isEmpty(balance)){
				return "0.00";
			}
			return "" + Double.parseDouble(balance) ;
		}
		
		/**
		 * Uses the same conversion as getBalance, with no scaling, since the field note says this
		 * value is already divided by 100.
		 */
		public String getCanWithdraw() {
			if(TextUtil.isEmpty(canWithdraw)){
				return "0.00";
			}
			return "" + Double.parseDouble(canWithdraw);
		}
		
		public String getCount() {
			return count;
		}
		
		/**
		 * Uses the same parse-and-concatenate conversion as getBalance, so an empty inMoney yields
		 * "0.00".
		 */
		public String getInMoney() {
			if(TextUtil.isEmpty(inMoney)){
				return "0.00";
			}
			return "" + Double.parseDouble(inMoney) ;
		}
		
		public List<HotelItem> getList() {
			return list;
		}

		public List<HotelItem2> getList2() {
			return list2;
		}
		
		/**
		 * Uses the same conversion as getBalance, applied to outMoney.
		 */
		public String getOutMoney() {
			if(TextUtil.isEmpty(outMoney)){
				return "0.00";
			}
			return "" + Double.parseDouble(outMoney) ;
		}
		
		/**
		 * Division binds before string concatenation, so the text is the parsed value over 100:
		 * "1234" reads "12.34" and "5" reads "0.05". Empty input still returns "0.00" without
		 * dividing.
		 */
		public String getWithdraw() {
			if(TextUtil.isEmpty(withdraw)){
				return "0.00";
			}
			return "" + Double.parseDouble(withdraw) / 100;
		}
		
		/**
		 * Setters store raw text, so a value like "abc" is accepted here and fails only when the
		 * matching getter parses it.
		 */
		public void setBalance(String balance) {
			this.balance = balance;
		}
		
		public void setCanWithdraw(String canWithdraw) {
			this.canWithdraw = canWithdraw;
		}
		
		public void setCount(String count) {
			this.count = count;
		}
		
		public void setInMoney(String inMoney) {
			this.inMoney = inMoney;
		}
		
		public void setList(List<HotelItem> list) {
			this.list = list;
		}

		public void setList2(List<HotelItem2> list2) {
			this.list2 = list2;
		}
		
		public void setOutMoney(String outMoney) {
			this.outMoney = outMoney;
		}
		
		public void setWithdraw(String withdraw) {
			this.withdraw = withdraw;
		}
	}
}
