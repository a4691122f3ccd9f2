/*
 * Describes a service payment by ddGuid and an int paymentSource. It carries
 * ServicePayEntry.SkListBean entries in skList and further SaveServicePayBean objects of the same
 * shape in list, so one bean can nest others.
 */
package com.app.jdt.entity;

import java.util.List;

public class SaveServicePayBean extends BaseBean {

    public String getDdGuid() {
        return ddGuid;
    }

    public List<SaveServicePayBean> getList() {
        return list;
    }

    public int getPaymentSource() {
        return paymentSource;
    }

    public List<ServicePayEntry.SkListBean> getSkList() {
        return skList;
    }

    public void setDdGuid(String ddGuid) {
        this.ddGuid = ddGuid;
    }

    public void setList(List<SaveServicePayBean> list) {
        this.list = list;
    }

    public void setPaymentSource(int paymentSource) {
        this.paymentSource = paymentSource;
    }

    public void setSkList(List<ServicePayEntry.SkListBean> skList) {
        this.skList = skList;
    }

    private String ddGuid;
    /**
     * paymentSource is an int here but a String in ServicePayEntry, so copying the value between
     * the two classes needs a conversion.
     */
    private int paymentSource;
    private List<SaveServicePayBean> list;
    private List<ServicePayEntry.SkListBean> skList;
}
