/*
 * Cloneable base bean for one detail, holding public date, days, type, amount and id fields behind
 * getters and setters. It derives two strings from days and orderType, and any orderType other
 * than 1 is treated as the second kind. clone delegates to super.clone and logs instead of
 * throwing.
 */
package com.app.jdt.entity.ota;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.util.Log;

/**
 * 按客人视图的房间
 *
 */

public class OrderOtaRoomDetail extends BaseBean implements Cloneable {

    public String bacthId; //批次号
    public float agreementAmount;
    //协议价
    public String checkinDate;
    //入住日期
    public String checkoutDate;
    //用户退房日期
    public int days;
    //入住天数
    public String fxGuid;
    //房型id
    public float totalAmount;
    //订单总金额
    public int orderType;
    //1，钟点房，2全日房
    public float payAmount;
    //已付金额
    public String fxName;//房型 名称
    public String newFxName;//房型 名称
    public String guid;//id
    public String flag;

    public float getAgreementAmount() {
        return agreementAmount;
    }

    public String getBacthId() {
        return bacthId;
    }

    /**
     * OrderOtaHouseDetail overrides this getter to strip anything after a space. On a subclass
     * instance the getter returns the trimmed form, while the field keeps the full text.
     */
    public String getCheckinDate() {
        return checkinDate;
    }

    public String getCheckoutDate() {
        return checkoutDate;
    }

    public int getDays() {
        return days;
    }

    public String getFxGuid() {
        return fxGuid;
    }

    public int getOrderType() {
        return orderType;
    }

    public float getPayAmount() {
        return payAmount;
    }

    // 时长(x小时 / x晚)
    public String getTime() {
        // For example, days 2 with orderType 1 gives "2小时", and any other orderType gives "2晚";
        // the subclass's getDateFormat builds the same text.
        return String.format("%d%s".toLowerCase(), days, orderType == 1 ? "小时" : "晚");
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public String getTypeName() {
        // Any orderType other than 1, including an unset 0, is labelled 全日房.
        return orderType == 1 ? "钟点房" : "全日房";
    }

    public void setAgreementAmount(float amount) {
        this.agreementAmount = amount;
    }

    public void setBacthId(String bacthId) {
        this.bacthId = bacthId;
    }

    public void setCheckinDate(String checkinDate) {
        this.checkinDate = checkinDate;
    }

    public void setCheckoutDate(String checkoutDate) {
        this.checkoutDate = checkoutDate;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setFxGuid(String fxGuid) {
        this.fxGuid = fxGuid;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public OrderOtaRoomDetail clone() {
        // ota starts as null, so a CloneNotSupportedException makes the method return null after
        // logging.
        OrderOtaRoomDetail ota = null;
        try {
            ota = (OrderOtaRoomDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            Log.errorWithThrowable(e, "clone");
        }
        return ota;
    }
}
