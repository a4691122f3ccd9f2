/*
 * Holds the strings arrearsLive, dwmc, hzfs, lb, sfyx, searchValue and orderBy, plus a result list
 * of HotelProtocolunitResult. Each string is plain text with no parsing, so each getter returns
 * null until its setter runs.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelProtocolunitResult;

import java.util.List;

public class HotelProtocalUnitModel extends BaseModel {

	private String arrearsLive;
	private String dwmc;
	private String hzfs;
	private String lb;
	private String orderBy;
	/**
	 * result is the only non-string field, and getResult hands back the stored list itself, so
	 * edits made through it change this model.
	 */
	private List<HotelProtocolunitResult> result;
	private String searchValue;
	private String sfyx;

	public String getArrearsLive(){
		return arrearsLive;
	}

	public String getDwmc(){
		return dwmc;
	}

	public String getHzfs(){
		return hzfs;
	}

	public String getLb(){
		return lb;
	}

	public String getOrderBy(){
		return orderBy;
	}

	public List<HotelProtocolunitResult> getResult(){
		return result;
	}

	public String getSearchValue(){
		return searchValue;
	}

	public String getSfyx(){
		return sfyx;
	}

	public void setArrearsLive(String arrearsLive){
		this.arrearsLive = arrearsLive;
	}

	public void setDwmc(String dwmc){
		this.dwmc = dwmc;
	}

	public void setHzfs(String hzfs){
		this.hzfs = hzfs;
	}

	public void setLb(String lb){
		this.lb = lb;
	}

	public void setOrderBy(String orderBy){
		this.orderBy = orderBy;
	}

	public void setResult(List<HotelProtocolunitResult> result){
		this.result = result;
	}

	public void setSearchValue(String searchValue){
		this.searchValue = searchValue;
	}

	public void setSfyx(String sfyx){
		this.sfyx = sfyx;
	}
}
