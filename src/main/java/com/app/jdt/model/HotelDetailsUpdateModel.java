/*
 * Holds hotelDetails and result as plain strings, unlike HotelDetailsModel, whose result is a
 * HotelDetails object; nothing here parses either value.
 */
package com.app.jdt.model;

public class HotelDetailsUpdateModel extends BaseModel {
	private String hotelDetails;
	private String result;

	public String getHotelDetails() {
		return hotelDetails;
	}

	public String getResult() {
		return result;
	}

	public void setHotelDetails(String hotelDetails) {
		this.hotelDetails = hotelDetails;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
