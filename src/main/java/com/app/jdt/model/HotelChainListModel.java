/*
 * Pairs the strings csId, date and type with a result list of HotelChainBean. The list is kept by
 * reference, so changes made through getResult affect this model, and it stays null until
 * setResult is called.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelChainBean;

import java.util.List;

public class HotelChainListModel extends BaseModel {

	private String csId;
	private String date;
	private List<HotelChainBean> result;
	private String type;

    public String getCsId(){
		return csId;
	}

    public String getDate(){
		return date;
	}

    public List<HotelChainBean> getResult(){
		return result;
	}

    public String getType(){
		return type;
	}

    public void setCsId(String csId){
		this.csId = csId;
	}

    public void setDate(String date){
		this.date = date;
	}

    public void setResult(List<HotelChainBean> result){
		this.result = result;
	}

    public void setType(String type){
		this.type = type;
	}


}
