/*
 * Mutable category model extending BaseModel. id, parentId and the hierarchy string place a
 * category in a tree, and wl carries the SuperMarketBean items filed under it. The two flags
 * isSelect and showTage default to false, and wl stays null until set.
 */
package com.app.jdt.entity;

import com.app.jdt.model.BaseModel;

import java.util.List;

/**
 * 超市 类型 SuperMarketSubjectBean
 */
public class SuperMarketSubjectBean extends BaseModel {

	private boolean isSelect; //是否选择

	private boolean showTage; //是否显示队内元素

	private String flmc; //分类名称

	private String hierarchy; //层次结构 01

	private int id; //分类id

	private String lrr;		  //录入人

	private String lrsj;		  //录入时间

	private String ms; //描述

	/**
	 * Defaults to 0 when unset; the class holds only this ID, not a reference to the parent
	 * object.
	 */
	private int parentId; //父类id

	private List<SuperMarketBean> wl; //归属于该分类的物品

	/**
	 * Public, unlike the other fields, so it can be changed directly as well as through setStatus.
	 */
	public int status; // 状态

	public String getFlmc() {
		return flmc;
	}

	public String getHierarchy() {
		return hierarchy;
	}

	public int getId() {
		return id;
	}

	public String getLrr() {
		return lrr;
	}

	public String getLrsj() {
		return lrsj;
	}

	public String getMs() {
		return ms;
	}

	public int getParentId() {
		return parentId;
	}

	public int getStatus() {
		return status;
	}

	public List<SuperMarketBean> getWl() {
		return wl;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public boolean isShowTage() {
		return showTage;
	}

	public void setFlmc(String flmc) {
		this.flmc = flmc;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLrr(String lrr) {
		this.lrr = lrr;
	}

	public void setLrsj(String lrsj) {
		this.lrsj = lrsj;
	}

	public void setMs(String ms) {
		this.ms = ms;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public void setShowTage(boolean showTage) {
		this.showTage = showTage;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setWl(List<SuperMarketBean> wl) {
		this.wl = wl;
	}
}
