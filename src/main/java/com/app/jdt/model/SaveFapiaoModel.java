/*
 * Holds three strings, a guid, the invoice text and zbguid, for passing invoice data, with plain
 * accessors and no checks.
 */
package com.app.jdt.model;

/**
 * 微信预定 转单，原单，发票，费用详情 发票信息传输对象
 */
public class SaveFapiaoModel extends BaseModel {
	private String guid;
	private String invoice;
	private String zbguid;
	public String getGuid() {
		return guid;
	}
	public String getInvoice() {
		return invoice;
	}
	public String getZbguid() {
		return zbguid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}
	public void setZbguid(String zbguid) {
		this.zbguid = zbguid;
	}
}
