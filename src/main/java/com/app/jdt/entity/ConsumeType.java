/*
 * Selectable option that holds keys, a value and a money amount kept as a string. Its isSelect
 * flag starts false and is changed only through setSelect.
 */
package com.app.jdt.entity;

public class ConsumeType extends BaseBean {
	private String	keys;
	private String	value;
	private String	money;
	private boolean	isSelect;
	public String getKeys() {
		return keys;
	}
	public void setKeys(String keys) {
		this.keys = keys;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public boolean isSelect() {
		return isSelect;
	}
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	
}
