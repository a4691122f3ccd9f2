/*
 * Holds a house GUID and an owner GUID as strings plus an OwnerRentResult with two string totals
 * and a list of OwnerRentDetail entries.
 */
package com.app.jdt.model;

import com.app.jdt.entity.OwnerRentDetail;

import java.io.Serializable;
import java.util.List;

public class OwnerRentListModel extends BaseModel {
	
	private String houseGuid;
    private String ownerGuid;
    private OwnerRentResult result;
    
	public String getHouseGuid() {
		return houseGuid;
	}
	public String getOwnerGuid() {
		return ownerGuid;
	}
	public OwnerRentResult getResult() {
		return result;
	}
	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}
	public void setOwnerGuid(String ownerGuid) {
		this.ownerGuid = ownerGuid;
	}
	public void setResult(OwnerRentResult result) {
		this.result = result;
	}
    
	/**
	 * alreadyPayment and noPayment are strings set independently of rentList, so neither is
	 * recomputed from the list when it changes; all three fields are null until their setters run.
	 */
	public static class OwnerRentResult implements Serializable {
		private String alreadyPayment;
		private String noPayment;
		private List<OwnerRentDetail> rentList;
		
		public String getAlreadyPayment() {
			return alreadyPayment;
		}
		public String getNoPayment() {
			return noPayment;
		}
		public List<OwnerRentDetail> getRentList() {
			return rentList;
		}
		public void setAlreadyPayment(String alreadyPayment) {
			this.alreadyPayment = alreadyPayment;
		}
		public void setNoPayment(String noPayment) {
			this.noPayment = noPayment;
		}
		public void setRentList(List<OwnerRentDetail> rentList) {
			this.rentList = rentList;
		}
		
	}
}
