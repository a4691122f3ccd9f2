/*
 * Pairs a guid with a list of Ddfjxx entries; the list is stored and returned by reference and is
 * null until set.
 */
package com.app.jdt.entity;

import java.util.List;

public class GroupOrderDayMoneyBean extends BaseBean {
	private List<Ddfjxx> ddfjxxList;
	private String guid;

	public List<Ddfjxx> getDdfjxxList() {
		return ddfjxxList;
	}

	public String getGuid() {
		return guid;
	}

	public void setDdfjxxList(List<Ddfjxx> ddfjxxList) {
		this.ddfjxxList = ddfjxxList;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}
