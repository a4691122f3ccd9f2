/*
 * Carries a list of OrderOtherPay entries, a XuanPeiBean result and a zbguid string, with plain
 * accessors except for the selection getter.
 */
package com.app.jdt.model;

import com.alibaba.fastjson.JSON;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.entity.XuanPeiBean;

import java.util.List;

public class XuanpeiModel extends BaseModel {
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
	 * Returns fastjson's serialization of otherPays rather than the selection field, so whatever
	 * setSelection stores is never read back through this getter.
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
