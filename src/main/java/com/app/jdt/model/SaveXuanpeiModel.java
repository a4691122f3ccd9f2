/*
 * Holds a list of OrderOtherPay entries, a zbguid and a XuanPeiBean result, with one derived
 * getter.
 */
package com.app.jdt.model;

import com.alibaba.fastjson.JSON;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.entity.XuanPeiBean;

import java.util.List;

public class SaveXuanpeiModel extends BaseModel {
	private List<OrderOtherPay> otherPays;
	private XuanPeiBean result;
	private String selection;
	private String zbguid;
	public List<OrderOtherPay> getOtherPays() {
		return otherPays;
	}
	public XuanPeiBean getResult() {
		return result;
	}
	/**
	 * Builds its result by serializing otherPays with fastjson on every call, not from the
	 * selection field, so changes to the list show up in the next call's output.
	 */
	public String getSelection() {
		return JSON.toJSONString(otherPays);
	}
	public String getZbguid() {
		return zbguid;
	}
	public void setOtherPays(List<OrderOtherPay> otherPays) {
		this.otherPays = otherPays;
	}
	public void setResult(XuanPeiBean result) {
		this.result = result;
	}
	public void setSelection(String selection) {
		this.selection = selection;
	}
	public void setZbguid(String zbguid) {
		this.zbguid = zbguid;
	}

}
