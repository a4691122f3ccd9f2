/*
 * Holds five string fields, date, houseGuid, incomeGuid, item and ownerGuid, plus a result that is
 * a list of LinkedHashMap rows, each with a plain getter and setter.
 */
package com.app.jdt.model;

import java.util.LinkedHashMap;
import java.util.List;

public class OwnerEarningsSingleModel extends BaseModel {
    private String date;
    private String houseGuid;
    private String incomeGuid;
    private String item;
    private String ownerGuid;
    
    /**
     * Each row is a LinkedHashMap, so iterating it yields keys in the order they were put in; the
     * key set is not fixed by this class, and the list stays null until setResult is called.
     */
    private List<LinkedHashMap<String, String>> result;
    
	public String getDate() {
		return date;
	}
	public String getHouseGuid() {
		return houseGuid;
	}
	public String getIncomeGuid() {
		return incomeGuid;
	}
	public String getItem() {
		return item;
	}
	public String getOwnerGuid() {
		return ownerGuid;
	}
	public List<LinkedHashMap<String, String>> getResult() {
		return result;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setHouseGuid(String houseGuid) {
		this.houseGuid = houseGuid;
	}
	public void setIncomeGuid(String incomeGuid) {
		this.incomeGuid = incomeGuid;
	}
	public void setItem(String item) {
		this.item = item;
	}
	public void setOwnerGuid(String ownerGuid) {
		this.ownerGuid = ownerGuid;
	}
	public void setResult(List<LinkedHashMap<String, String>> result) {
		this.result = result;
	}
    
}
