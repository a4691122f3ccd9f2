/*
 * Holds a string rq, an int sl that reads 0 until set, and an invoice status string, with direct
 * getters and setters.
 */
package com.app.jdt.entity;

public class OrderInvoiceCalanderBean extends BaseBean {

	private String rq;
	private int sl;
	private String invoiceStatus;
	
	public String getInvoiceStatus() {
		return invoiceStatus;
	}
	
	public String getRq() {
		return rq;
	}
	
	public int getSl() {
		return sl;
	}
	
	public void setInvoiceStatus(String invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}
	
	public void setRq(String rq) {
		this.rq = rq;
	}
	
	public void setSl(int sl) {
		this.sl = sl;
	}

}
