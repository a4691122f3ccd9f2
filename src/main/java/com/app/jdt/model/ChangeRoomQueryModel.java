/*
 * Carries a room-change query: the order, a clean status and the stay dates go out, and the rooms
 * found come back in result as House lists under string keys. The Fwddzb constructor fills every
 * request field from one order, so the caller supplies only the clean status.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;

import java.util.List;
import java.util.Map;

public class ChangeRoomQueryModel extends BaseModel {
    /**
     * These four constants are the keys of the result map, so lookups into getResult() should use
     * them rather than literal strings.
     */
    public static final String MAP_KEY_TONGFANGXING = "tongfangxing";
    public static final String MAP_KEY_MIANFEI = "mianfei";
    public static final String MAP_KEY_QITA = "qita";
    public static final String MAP_KEY_QUANBU = "quanbu";
    private String orderType;//订单类型（0:普通的,1:团队订单,2:散拼订单,3:协议预定单位预定,4:创建协议单位入住）
    private String orderGuid;//对应订单的guid
    private String cleanStatus;//清洁状态（0:空,1:脏,2:净,3:扫,4:维）
    private String rzrq;//入住日期
    private String tfrq;//退房日期
    private Map<String,List<House>> result;

    public ChangeRoomQueryModel() {
    }

    public ChangeRoomQueryModel(Fwddzb fwddzb, String cleanStatus) {
        // This is fixed to "0" rather than read from fwddzb, so a query built this way reports
        // type 0 whatever the order's real type is.
        this.orderType = "0";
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
