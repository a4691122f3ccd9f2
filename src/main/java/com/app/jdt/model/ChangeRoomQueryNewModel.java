/*
 * Has the same room-change query shape as ChangeRoomQueryModel, with an added priceType field. Its
 * Fwddzb constructor copies the order's own type instead of forcing "0". It also stamps priceType
 * with a fixed value. The rooms found come back in result, grouped under the MAP_KEY constants.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;

import java.util.List;
import java.util.Map;

public class ChangeRoomQueryNewModel extends BaseModel {
    /**
     * The constant name differs from ChangeRoomQueryModel.MAP_KEY_TONGFANGXING, but the string
     * value is the same, so either constant reads the same map key.
     */
    public static final String MAP_KEY_TONGFANXING = "tongfangxing";
    public static final String MAP_KEY_MIANFEI = "mianfei";
    public static final String MAP_KEY_QITA = "qita";
    public static final String MAP_KEY_QUANBU = "quanbu";
    private String orderType;//订单类型（0:普通的,1:团队订单,2:散拼订单,3:协议预定单位预定,4:创建协议单位入住）
    private String orderGuid; //主单子ddguid
    private String cleanStatus;//清洁状态（0:空,1:脏,2:净,3:扫,4:维）
    private String rzrq;//入住日期
    private String tfrq;//退房日期
    private String priceType;
    private Map<String,List<House>> result;

    public ChangeRoomQueryNewModel() {
    }

    public ChangeRoomQueryNewModel(Fwddzb fwddzb, String cleanStatus) {
        // Unlike the older model, the order type here comes from fwddzb itself.
        this.orderType = fwddzb.getOrderType();
        // This is the only place priceType gets a value. A model made with the no-arg constructor
        // keeps it null until setPriceType is called.
        this.priceType = "jdt";
        this.orderGuid = fwddzb.getGuid();
        this.cleanStatus = cleanStatus;
        this.rzrq = fwddzb.getRzrq();
        this.tfrq = fwddzb.getTfrq();
    }

    public String getCleanStatus() {
        return cleanStatus;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public Map<String, List<House>> getResult() {
        return result;
    }

    public void setResult(Map<String, List<House>> result) {
        this.result = result;
    }

    public String getRzrq() {
        return rzrq;
    }

    public void setRzrq(String rzrq) {
        this.rzrq = rzrq;
    }

    public String getTfrq() {
        return tfrq;
    }

    public void setTfrq(String tfrq) {
        this.tfrq = tfrq;
    }
}
