/*
 * Represents one extra charge on an order: the item and sub-item, unit price, quantity, total,
 * attachment path, pay and posting times, sync status, who entered it and the terminal. Invoice
 * and pickup details travel as plain strings in orderInvoiceInfo and orderMeetplaneInfo, not as
 * bean objects. The remark may be plain text or a JSON object, and getObjBz reads its "bz" key,
 * falling back to the raw remark. money is stored apart from price and num and is never recomputed
 * from them here.
 */
package com.app.jdt.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.util.TextUtil;

import java.util.Map;

public class OrderOtherPay extends BaseBean {
    /** 主键 */
    private String guid;
    /** 主题 */
    private String typeId;
    /** 项目 */
    private String oopId;
    /** 项目子类 */
    private String ooptId;
    /** 项目金额 */
    private Double price;
    /** 项目数量 */
    private Integer num;
    /** 项目总金额 */
    private Double money;
    /** 附件路径 */
    private String attachmentPath;
    /** 支付时间 */
    private String payTime;
    /** 备注 */
    private String remark;
    /** 同步状态 */
    private Integer syncStatus;
    /** 操作人 */
    private String operatorName;
    /** 创建人 */
    private String loginId;
    /** 项目名称 */
    private String oopName;
    /** 终端编号 */
    private String csId;
    private String orderInvoiceInfo;
    private String orderMeetplaneInfo;
    private String complateTime;//入账时间
    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int dcount;
    private String cshopId;

    private String zbguid;
    private String otherInfoJson;//其他信息json
    /**
     * Kept separately from otherInfoJson: setting either one does not parse or rebuild the other.
     */
    private Map<String, String> otherInfo;

    /**
     * Public final codes marking an extra-bed charge and a rental charge; they are not static, so
     * each instance carries its own copy and they can only be read through an object.
     */
    public final String ADDBEDFLAG = "5"; //加床费
    public final String BRFLAG = "8"; //租赁费

    /**
     * Holds the literal name of the dcount field.
     */
    public final String dcountFlag = "dcount";

    @Override
    public Object clone() {
        OrderOtherPay o = null;
        try {
            // If the superclass refuses cloning, the exception is printed and null is returned, so
            // callers must check the result for null.
            o = (OrderOtherPay) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public String getComplateTime() {
        return complateTime;
    }

    public String getCsId() {
        return csId;
    }

    public String getCshopId() {
        return cshopId;
    }

    public int getDcount() {
        return dcount;
    }

    public String getGuid() {
        return guid;
    }

    public String getLoginId() {
        return loginId;
    }

    public Double getMoney() {
        return money;
    }

    public Integer getNum() {
        return num;
    }

    /** 取备注 JSON 中的 "bz"，没有则返回原备注 */
    public String getObjBz() {
        // A null or empty remark skips parsing and is returned unchanged.
        if (!TextUtil.isEmpty(remark)) {
            try {
                // Text that is not a JSON object makes parseObject throw, and the catch returns
                // the raw remark, so a plain remark such as "late" comes back unchanged.
                JSONObject jo = JSON.parseObject(remark);
                if (jo != null) {
                    String bz = jo.getString("bz");
                    // A missing or empty "bz" falls through to the last return, which gives back
                    // the whole JSON text; e.g. {"bz":"ok"} gives "ok", but {"x":1} gives {"x":1}.
                    if (!TextUtil.isEmpty(bz)) {
                        return bz;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return remark;
            }
        }
        return remark;
    }

    public String getOopId() {
        return oopId;
    }

    public String getOopName() {
        return oopName;
    }

    public String getOoptId() {
        return ooptId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOrderInvoiceInfo() {
        return orderInvoiceInfo;
    }

    public String getOrderMeetplaneInfo() {
        return orderMeetplaneInfo;
    }

    public Map<String, String> getOtherInfo() {
        return otherInfo;
    }

    public String getOtherInfoJson() {
        return otherInfoJson;
    }

    public String getPayTime() {
        return payTime;
    }

    public Double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSyncStatus() {
        return syncStatus;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getZbguid() {
        return zbguid;
    }

    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }

    public void setComplateTime(String complateTime) {
        this.complateTime = complateTime;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setCshopId(String cshopId) {
        this.cshopId = cshopId;
    }

    public void setDcount(int dcount) {
        this.dcount = dcount;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setOopId(String oopId) {
        this.oopId = oopId;
    }

    public void setOopName(String oopName) {
        this.oopName = oopName;
    }

    public void setOoptId(String ooptId) {
        this.ooptId = ooptId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOrderInvoiceInfo(String orderInvoiceInfo) {
        this.orderInvoiceInfo = orderInvoiceInfo;
    }

    public void setOrderMeetplaneInfo(String orderMeetplaneInfo) {
        this.orderMeetplaneInfo = orderMeetplaneInfo;
    }

    public void setOtherInfo(Map<String, String> otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setOtherInfoJson(String otherInfoJson) {
        this.otherInfoJson = otherInfoJson;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setZbguid(String zbguid) {
        this.zbguid = zbguid;
    }
}
