/*
 * Holds a charge item's inside price, outside price and a pay style code. It has plain accessors
 * and does no choosing between the prices.
 */
package com.app.jdt.entity;

public class ChargeItem extends BaseBean {

    private double insidePrice;//内部价

    private double outsidePrice;//外部价

    /**
     * An int that defaults to 0 when unset; this class does not interpret its values.
     */
    private int payStyle;

    public double getInsidePrice() {
        return insidePrice;
    }

    public double getOutsidePrice() {
        return outsidePrice;
    }

    public int getPayStyle() {
        return payStyle;
    }

    public void setInsidePrice(double insidePrice) {
        this.insidePrice = insidePrice;
    }

    public void setOutsidePrice(double outsidePrice) {
        this.outsidePrice = outsidePrice;
    }

    public void setPayStyle(int payStyle) {
        this.payStyle = payStyle;
    }
}
