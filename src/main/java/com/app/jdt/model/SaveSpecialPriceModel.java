/*
 * Carries a request keyed by fxGuid with begin and end dates, a dates string, a price and a type,
 * all held as strings.
 */
package com.app.jdt.model;

public class SaveSpecialPriceModel extends BaseModel {
	
	private String begindate;
	private String dates;
	private String enddate;
	private String fxGuid;
	/**
	 * Price is a String, so any numeric check or conversion happens in callers, not here; the date
	 * fields are likewise stored without parsing.
	 */
	private String price;
	private String type; 
	
	public String getBegindate() {
		return begindate;
	}
	public String getDates() {
		return dates;
	}
	public String getEnddate() {
		return enddate;
	}
	public String getFxGuid() {
		return fxGuid;
	}
	public String getPrice() {
		return price;
	}
	public String getType() {
		return type;
	}
	public void setBegindate(String begindate) {
		this.begindate = begindate;
	}
	public void setDates(String dates) {
		this.dates = dates;
	}
	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}
	public void setFxGuid(String fxGuid) {
		this.fxGuid = fxGuid;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setType(String type) {
		this.type = type;
	}

}
