/*
 * Carries one summary row: a count sl, a float fee, an order type and rq, each set and read
 * through plain accessors.
 */
package com.app.jdt.entity;

/**
 * 入住统计信息
 */
public class RzjSummaryBean extends BaseBean {
    /**
     * sl and fee are primitives, so they read 0 and 0.0f when never set, while orderType and rq
     * read null.
     */
    private int sl;
    private float fee;
    private String orderType;
    private String rq;

    public float getFee() {
        return fee;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRq() {
        return rq;
    }

    public int getSl() {
        return sl;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

    public void setSl(int sl) {
        this.sl = sl;
    }

}
