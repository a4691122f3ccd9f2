/*
 * Holds one price-adjustment record with its AdjustPriceDetails list and supports copying through
 * clone. clone takes the copy from super.clone and then gives it a new ArrayList of cloned detail
 * elements. Adding to or removing from the copy's list therefore leaves the original's list
 * unchanged.
 */
package com.app.jdt.entity;

import java.util.ArrayList;
import java.util.List;

public class SearchAdjustPriceDetailResult extends BaseBean implements Cloneable {

    /**
     * addPercentHours is a double and zdhours an int; both read 0 when never set.
     */
    private double addPercentHours;
    private int zdhours;
    private String endDate;
    private String guid;
    private int price;
    private String sqdh;
    private String sqr;
    private String sqrguid;
    private String sqsj;
    private String startDate;
    private List<AdjustPriceDetails> adjustPriceDetails;

    @Override
    public Object clone() {
        SearchAdjustPriceDetailResult stu = null;
        try {
            // Only adjustPriceDetails is handled specially after this call; every other field
            // stays as super.clone produced it.
            stu = (SearchAdjustPriceDetailResult) super.clone();
        } catch (CloneNotSupportedException e) {
            // The exception is printed to standard output and is not rethrown.
            System.out.println(e.toString());
        }
        // 深拷贝调价明细
        if (adjustPriceDetails != null) {
            stu.adjustPriceDetails = new ArrayList<>();
            // If adjustPriceDetails was never set the copy keeps null; an empty list yields an
            // empty copy.
            for (AdjustPriceDetails adjustPriceDetails : adjustPriceDetails) {
                // Each element goes through AdjustPriceDetails.clone and is cast back. A list of
                // three details gives a new list of three clones in the same order.
                stu.adjustPriceDetails.add((AdjustPriceDetails) adjustPriceDetails.clone());
            }
        }
        return stu;
    }

    public double getAddPercentHours() {
        return addPercentHours;
    }

    public List<AdjustPriceDetails> getAdjustPriceDetails() {
        return adjustPriceDetails;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGuid() {
        return guid;
    }

    public int getPrice() {
        return price;
    }

    public String getSqdh() {
        return sqdh;
    }

    public String getSqr() {
        return sqr;
    }

    public String getSqrguid() {
        return sqrguid;
    }

    public String getSqsj() {
        return sqsj;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getZdhours() {
        return zdhours;
    }

    public void setAddPercentHours(double addPercentHours) {
        this.addPercentHours = addPercentHours;
    }

    public void setAdjustPriceDetails(List<AdjustPriceDetails> adjustPriceDetails) {
        this.adjustPriceDetails = adjustPriceDetails;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSqdh(String sqdh) {
        this.sqdh = sqdh;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr;
    }

    public void setSqrguid(String sqrguid) {
        this.sqrguid = sqrguid;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setZdhours(int zdhours) {
        this.zdhours = zdhours;
    }

    @Override
    public String toString() {
        // Prints every field; the list part uses the list's own toString, which for standard lists
        // prints each element's toString.
        return "SearchAdjustPriceDetailResult{" +
                "addPercentHours=" + addPercentHours +
                ", zdhours=" + zdhours +
                ", endDate='" + endDate + '\'' +
                ", guid='" + guid + '\'' +
                ", price=" + price +
                ", sqdh='" + sqdh + '\'' +
                ", sqr='" + sqr + '\'' +
                ", sqrguid='" + sqrguid + '\'' +
                ", sqsj='" + sqsj + '\'' +
                ", startDate='" + startDate + '\'' +
                ", adjustPriceDetails=" + adjustPriceDetails +
                '}';
    }
}
