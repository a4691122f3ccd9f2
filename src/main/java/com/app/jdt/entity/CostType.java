/*
 * Selectable cost item with a code, id, name, type, money string, note and attachments. It can
 * nest further CostType items in listCost and sorts by code.
 */
package com.app.jdt.entity;

import java.util.ArrayList;
import java.util.List;

public class CostType extends BaseBean implements Comparable<CostType> {
	private String			Code;
	private int				Id;
	private String			ItemName;
	private int				ItemType;
	private boolean			isSelect;
	/**
	 * money starts as a fixed non-null string, so getMoney returns a value even before setMoney is
	 * called.
	 */
	private String			money		= "000000";
	private String			beizhu;
	/**
	 * listCost has package access, so other classes in this package can read or replace it without
	 * going through the accessors.
	 */
	List<CostType>			listCost;
	private ArrayList<HotelFileEntry> hotelFile;
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getItemName() {
		return ItemName;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public int getItemType() {
		return ItemType;
	}
	public void setItemType(int itemType) {
		ItemType = itemType;
	}
	public boolean isSelect() {
		return isSelect;
	}
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getBeizhu() {
		return beizhu;
	}
	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}
	public List<CostType> getListCost() {
		return listCost;
	}
	public void setListCost(List<CostType> listCost) {
		this.listCost = listCost;
	}
	public ArrayList<HotelFileEntry> getHotelFile() {
		return hotelFile;
	}
	public void setHotelFile(ArrayList<HotelFileEntry> hotelFile) {
		this.hotelFile = hotelFile;
	}
	/**
	 * The text leaves out listCost, hotelFile and isChoosed.
	 */
	@Override
	public String toString() {
		return "CostType{" +
		"Code='" + Code + '\'' +
		", Id=" + Id +
		", ItemName='" + ItemName + '\'' +
		", ItemType=" + ItemType +
		", isSelect=" + isSelect +
		", money=" + money +
		", beizhu='" + beizhu + '\'' +
		'}';
	}
	
	/**
	 * Sorting uses Code alone with String.compareTo, so the order is lexicographic: "10" sorts
	 * before "9", and equal codes compare as 0.
	 */
	@Override
	public int compareTo(CostType info) {
		return Code.compareTo(info.Code);
	}
	/**
	 * isChoosed is a second flag independent of isSelect; setting one leaves the other as it was.
	 */
	private boolean isChoosed;
    public boolean isChoosed() {
        return isChoosed;
    }
    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }
}
