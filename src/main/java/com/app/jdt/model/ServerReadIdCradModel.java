/*
 * Generic holder extending BaseModel whose result field takes the caller's type argument T, beside
 * three string fields, isCloudHotel, idCardType and action; getResult returns whatever was last
 * set, typed as T, or null before that.
 */
package com.app.jdt.model;

public class ServerReadIdCradModel<T>  extends BaseModel {

	/**是否云酒店*/
	private String isCloudHotel;
	/**返回结果*/
	private T result;
	/**证件类型*/
	private String idCardType; 
	/** 操作类型*/
	private String action;
	
	public String getIsCloudHotel() {
		return isCloudHotel;
	}
	public T getResult() {
		return result;
	}
	public String getIdCardType() {
		return idCardType;
	}
	public String getAction() {
		return action;
	}
	public void setIsCloudHotel(String isCloudHotel) {
		this.isCloudHotel = isCloudHotel;
	}
	public void setResult(T result) {
		this.result = result;
	}
	public void setIdCardType(String idCardType) {
		this.idCardType = idCardType;
	}
	public void setAction(String action) {
		this.action = action;
	}
	
	
}
