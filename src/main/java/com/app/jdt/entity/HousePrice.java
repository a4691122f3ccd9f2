/*
 * Holds a price quote as two parallel groups of fields, the base group (priceMap, price, pricesum,
 * discount) and a _zkt group that mirrors it, plus the yuanjia fields, which have no _zkt
 * counterpart. Every setter stores its value independently, so no code here recomputes a sum from
 * a map or a rate from two prices; keeping them consistent falls to whoever fills the object.
 */
package com.app.jdt.entity;

import java.util.Map;

public class HousePrice extends BaseBean {
    /**
     * The maps are kept by reference through their setters and getters, so callers sharing a map
     * see each other's changes; a missing key yields null from Map.get, not zero.
     */
    private Map<String, Integer> priceMap;         //结算价 分数
    private Map<String, Integer> priceMap_zkt;     //折扣图结算价 分数
    private Map<String, Integer> yuanjiaMap;       //原价 分数
    /**
     * The Integer fields read null until set, while discount and discount_zkt are primitive
     * doubles and read 0.0, so an unset rate looks the same as a zero rate.
     */
    private Integer              price;            //结算价
    private Integer              yuanjia;          //原价
    private Integer              pricesum;         //结算价 总价
    private Integer              yuanjiasum;       //原价 总价
    private double               discount;         //折扣率
    private Integer              price_zkt;        //折扣图结算价
    private Integer              pricesum_zkt;     //折扣图结算价总价
    private double               discount_zkt;    //折扣图折扣率

    public double getDiscount() {
        return discount;
    }

    public double getDiscount_zkt() {
        return discount_zkt;
    }

    public Integer getPrice() {
        return price;
    }

    public Map<String, Integer> getPriceMap() {
        return priceMap;
    }

    public Map<String, Integer> getPriceMap_zkt() {
        return priceMap_zkt;
    }

    public Integer getPrice_zkt() {
        return price_zkt;
    }

    public Integer getPricesum() {
        return pricesum;
    }

    public Integer getPricesum_zkt() {
        return pricesum_zkt;
    }

    public Integer getYuanjia() {
        return yuanjia;
    }

    public Map<String, Integer> getYuanjiaMap() {
        return yuanjiaMap;
    }

    public Integer getYuanjiasum() {
        return yuanjiasum;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscount_zkt(double discount_zkt) {
        this.discount_zkt = discount_zkt;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setPriceMap(Map<String, Integer> priceMap) {
        this.priceMap = priceMap;
    }

    public void setPriceMap_zkt(Map<String, Integer> priceMap_zkt) {
        this.priceMap_zkt = priceMap_zkt;
    }

    public void setPrice_zkt(Integer price_zkt) {
        this.price_zkt = price_zkt;
    }

    public void setPricesum(Integer pricesum) {
        this.pricesum = pricesum;
    }

    public void setPricesum_zkt(Integer pricesum_zkt) {
        this.pricesum_zkt = pricesum_zkt;
    }

    public void setYuanjia(Integer yuanjia) {
        this.yuanjia = yuanjia;
    }

    public void setYuanjiaMap(Map<String, Integer> yuanjiaMap) {
        this.yuanjiaMap = yuanjiaMap;
    }

    public void setYuanjiasum(Integer yuanjiasum) {
        this.yuanjiasum = yuanjiasum;
    }
}
