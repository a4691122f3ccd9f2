/*
 * Carries an ownerGuid string alongside a nested result that pairs one AccountInfoBean with a list
 * of HotelBank entries. Callers set ownerGuid and read getResult, then reach the account record
 * and bank list through the nested getters.
 */
package com.app.jdt.model;

import com.app.jdt.entity.AccountInfoBean;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.HotelBank;

import java.util.ArrayList;

public class HotelAccountInfoModel extends BaseModel {

	private String ownerGuid;
	private AccountInfoResult result;

	public String getOwnerGuid(){
		return ownerGuid;
	}

	public AccountInfoResult getResult(){
		return result;
	}

	public void setOwnerGuid(String ownerGuid){
		this.ownerGuid = ownerGuid;
	}

	public void setResult(AccountInfoResult result){
		this.result = result;
	}


	/**
	 * Nested holder, so the account record and its bank list travel as one result object; either
	 * part stays null until its setter runs.
	 */
	public static class AccountInfoResult extends BaseBean {
		private AccountInfoBean accountInfo;
		private ArrayList<HotelBank> bankList;

		public AccountInfoBean getAccountInfo(){
			return accountInfo;
		}

		public ArrayList<HotelBank> getBankList(){
			return bankList;
		}

		public void setAccountInfo(AccountInfoBean accountInfo){
			this.accountInfo = accountInfo;
		}

		public void setBankList(ArrayList<HotelBank> bankList){
			this.bankList = bankList;
		}

	}
}
