/*
 * Describes a filter option that can nest: each ScreenKeys carries a type, id and text. It may
 * also hold child options, groups, lists of option lists and a map from string keys to option
 * lists, all of the same type, so a whole option tree is built from this one class. Selection,
 * multi-check and tag display flags sit beside the data, and result holds ScreenKeysResult
 * entries.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ScreenKeysResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScreenKeys extends BaseModel {
	private static final long serialVersionUID = 1L;
	/**
	 * Declared as ArrayList, not List, so setChilds accepts only ArrayList instances.
	 */
	private ArrayList<ScreenKeys> childs;
	private String currDate;
	/**
	 * Nests option lists two deep, unlike groups which is a single list.
	 */
	private List<List<ScreenKeys>> forms;
	private List<ScreenKeys> groups;
	private String id;
	/**
	 * Package-private with no modifier, unlike the other fields; its accessors are isSelect and
	 * setSelect, so bean introspection names the property select.
	 */
	boolean isSelect;
	/**
	 * Accessors are isMoreCheck and setMoreCheck, so bean introspection sees a property named
	 * moreCheck.
	 */
	private boolean isMoreCheck = false;
	private String num;
	private String orderType;
	private List<ScreenKeysResult> result;
	private HashMap<String, List<ScreenKeys>> screenMap;
	private boolean showTage;
	private String text;
	private String type;

	public ScreenKeys() {
	}

	/**
	 * 公共字段
	 * 
	 * @param type
	 *            类型
	 * @param text
	 *            text
	 */
	public ScreenKeys(String type, String text) {
		// Only type and text are assigned; every other field keeps its default, including
		// isMoreCheck at false.
		super();
		this.type = type;
		this.text = text;
	}

	/**
	 * 根据id查询 公共字段
	 * 
	 * @param type
	 *            类型
	 * @param id
	 *            id
	 * @param text
	 *            text
	 */
	public ScreenKeys(String type, String id, String text) {
		super();
		this.type = type;
		this.id = id;
		this.text = text;
	}

	public ArrayList<ScreenKeys> getChilds() {
		return childs;
	}

	public String getCurrDate() {
		return currDate;
	}

	public List<List<ScreenKeys>> getForms() {
		return forms;
	}

	public List<ScreenKeys> getGroups() {
		return groups;
	}

	public String getId() {
		return id;
	}

	public String getNum() {
		return num;
	}

	public String getOrderType() {
		return orderType;
	}

	public List<ScreenKeysResult> getResult() {
		return result;
	}

	public HashMap<String, List<ScreenKeys>> getScreenMap() {
		return screenMap;
	}

	public String getText() {
		return text;
	}

	public String getType() {
		return type;
	}

	public boolean isMoreCheck() {
		return isMoreCheck;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public boolean isShowTage() {
		return showTage;
	}

	public void setChilds(ArrayList<ScreenKeys> childs) {
		this.childs = childs;
	}

	public void setCurrDate(String currDate) {
		this.currDate = currDate;
	}

	public void setForms(List<List<ScreenKeys>> forms) {
		this.forms = forms;
	}

	public void setGroups(List<ScreenKeys> groups) {
		this.groups = groups;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMoreCheck(boolean isMoreCheck) {
		this.isMoreCheck = isMoreCheck;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setResult(List<ScreenKeysResult> result) {
		this.result = result;
	}

	public void setScreenMap(HashMap<String, List<ScreenKeys>> screenMap) {
		this.screenMap = screenMap;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setShowTage(boolean showTage) {
		this.showTage = showTage;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setType(String type) {
		this.type = type;
	}

}
