/*
 * Holds invoice counts and money totals as plain values with getters and setters; unset counts and
 * amounts read 0.
 */
package com.app.jdt.entity;

public class InvoiceCountBean extends BaseBean{
    /**
     * Nothing ties total to ykpCount or dkpCount; each is set separately, and the doubles zje and
     * sj can carry binary rounding error.
     */
    private int total;

    /** 应开票数 */
    private int ykpCount;
    /** 待开票数 */
    private int dkpCount;
    /** 合计金额(未折) */
    private double zje;
    /** 实交 */
    private double sj;


    public int getDkpCount() {
        return dkpCount;
    }

    public double getSj() {
        return sj;
    }

    public int getTotal() {
        return total;
    }

    public int getYkpCount() {
        return ykpCount;
    }

    public double getZje() {
        return zje;
    }

    public void setDkpCount(int dkpCount) {
        this.dkpCount = dkpCount;
    }

    public void setSj(double sj) {
        this.sj = sj;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setYkpCount(int ykpCount) {
        this.ykpCount = ykpCount;
    }

    public void setZje(double zje) {
        this.zje = zje;
    }
}
