/*
 * Response bean whose int result counts the invoices still waiting to be handled.
 */
package com.app.jdt.model;

/**
 * 待处理的发票数
 */
public class OrderInvoiceBacklogModel extends BaseModel {
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
