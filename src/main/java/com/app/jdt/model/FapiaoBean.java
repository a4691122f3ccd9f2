/*
 * Groups two string values, an InvoiceInfoBean and a list of string arrays, each with a getter and
 * setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.InvoiceInfoBean;

import java.util.List;

public class FapiaoBean extends BaseBean {

    /**
     * invoice and invoicepoint are public, so code can change them directly without the setters.
     */
    public String invoice;
    public String invoicepoint;
    private InvoiceInfoBean invoiceInfo;
    /**
     * getInvoiceTime returns this same list, so changes a caller makes to it or to its arrays show
     * up in the bean, and nothing here fixes the array length.
     */
    private List<String[]> invoiceTime;

    public String getInvoice() {
        return invoice;
    }

    public InvoiceInfoBean getInvoiceInfo() {
        return invoiceInfo;
    }

    public List<String[]> getInvoiceTime() {
        return invoiceTime;
    }

    public String getInvoicepoint() {
        return invoicepoint;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceInfo(InvoiceInfoBean invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public void setInvoiceTime(List<String[]> invoiceTime) {
        this.invoiceTime = invoiceTime;
    }

    public void setInvoicepoint(String invoicepoint) {
        this.invoicepoint = invoicepoint;
    }

}
