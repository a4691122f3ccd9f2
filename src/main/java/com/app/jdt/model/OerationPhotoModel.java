/*
 * Groups four strings, hotelPhotos, photoStr, result and type, behind plain getters and setters on
 * top of BaseModel.
 */
package com.app.jdt.model;

public class OerationPhotoModel extends BaseModel {

	/**
	 * Both photo fields are single strings, so nothing here splits or joins multiple values.
	 */
	private String hotelPhotos;
	private String photoStr;
	private String result;
	private String type;
	
	public String getHotelPhotos() {
		return hotelPhotos;
	}
	public String getPhotoStr() {
		return photoStr;
	}
	public String getResult() {
		return result;
	}
	public String getType() {
		return type;
	}
	public void setHotelPhotos(String hotelPhotos) {
		this.hotelPhotos = hotelPhotos;
	}
	public void setPhotoStr(String photoStr) {
		this.photoStr = photoStr;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
}
