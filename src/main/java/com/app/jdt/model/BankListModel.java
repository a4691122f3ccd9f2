package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.HotelBank;

import java.util.ArrayList;

/**
 * Reply wrapper holding a balance, a bank list and a rank.
 */
public class BankListModel extends BaseModel {
	private ResultEntry result;

	/**
	 * @return the result
	 */
	public ResultEntry getResult() {
		return result;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(ResultEntry result) {
		this.result = result;
	}

	/**
	 * Static nested class, so it serialises without any outer reference.
	 */
	public static class ResultEntry extends BaseBean  {
		/**
		 * Stored as a primitive, but the accessors use Double: passing null to setBalance throws
		 * NullPointerException on unboxing, and an unset balance reads as 0.0.
		 */
		private double balance;
		private ArrayList<HotelBank> bankList;

		public String getHotelRank() {
			return hotelRank;
		}

		public void setHotelRank(String hotelRank) {
			this.hotelRank = hotelRank;
		}

		private String hotelRank;
		/**
		 * @return the balance
		 */
		public Double getBalance() {
			return balance;
		}

		/**
		 * @return the bankList
		 */
		public ArrayList<HotelBank> getBankList() {
			return bankList;
		}

		/**
		 * @param balance
		 *            the balance to set
		 */
		public void setBalance(Double balance) {
			this.balance = balance;
		}

		/**
		 * @param bankList
		 *            the bankList to set
		 */
		public void setBankList(ArrayList<HotelBank> bankList) {
			this.bankList = bankList;
		}

	}

}
