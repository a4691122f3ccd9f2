/*
 * Carries the fields of an OTA order being entered, plus a raw JSON reply string that is turned
 * into typed objects on demand. The reply sits in result as text: fangxingResult reads it as a
 * list of Fangxing, and otaDetailResult reads it as one OtaOrderDetail, so which one fits depends
 * on the shape of the reply stored there. The remaining fields and the room details list are plain
 * values read and written through the accessors.
 */
package com.app.jdt.model.ota;

import com.alibaba.fastjson.JSON;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.ota.OrderOtaRoomDetail;
import com.app.jdt.entity.ota.OtaOrderDetail;
import com.app.jdt.model.BaseModel;

import java.util.List;

/**
 * ota
 */
public class AddOtaOrderModel extends BaseModel {

    /**
     * Raw JSON text that both parse methods read; neither caches its outcome, so each call parses
     * the text again.
     */
    private String         result;
    private String         ptxxGuid;     // 平台信息Guid
    /**
     * Held as an int, so it stays 0 when never set.
     */
    private int            receiveDeposit;   // 接趸保证金
    private String         platformNo;  //平台订单号
    private String         tmpPtName;   //临时平台名称
    private String         guestName;     //客人姓名
    private String         guestMobile;  // 客人电话
    private String         xydwGuid;   // 协议单位的Guid
    private String         sklxGuid;    //收款类型Guid
    private String         remark;    //备注

    private List<OrderOtaRoomDetail> details;


    /**
     * Expects result to be a JSON array; each element becomes one Fangxing, and every call returns
     * a freshly parsed list.
     */
    public List<Fangxing> fangxingResult() {
        return JSON.parseArray(result, Fangxing.class);
    }

    /**
     * Expects result to be a single JSON object, read into one OtaOrderDetail.
     */
    public OtaOrderDetail otaDetailResult() {
        return JSON.parseObject(result, OtaOrderDetail.class);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPtxxGuid() {
        return ptxxGuid;
    }

    public void setPtxxGuid(String ptxxGuid) {
        this.ptxxGuid = ptxxGuid;
    }

    public int getReceiveDeposit() {
        return receiveDeposit;
    }

    public void setReceiveDeposit(int receiveDeposit) {
        this.receiveDeposit = receiveDeposit;
    }

    public String getPlatformNo() {
        return platformNo;
    }

    public void setPlatformNo(String platformNo) {
        this.platformNo = platformNo;
    }

    public String getTmpPtName() {
        return tmpPtName;
    }

    public void setTmpPtName(String tmpPtName) {
        this.tmpPtName = tmpPtName;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getGuestMobile() {
        return guestMobile;
    }

    public void setGuestMobile(String guestMobile) {
        this.guestMobile = guestMobile;
    }

    public String getXydwGuid() {
        return xydwGuid;
    }

    public void setXydwGuid(String xydwGuid) {
        this.xydwGuid = xydwGuid;
    }

    public String getSklxGuid() {
        return sklxGuid;
    }

    public void setSklxGuid(String sklxGuid) {
        this.sklxGuid = sklxGuid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<OrderOtaRoomDetail> getDetails() {
        return details;
    }

    public void setDetails(List<OrderOtaRoomDetail> details) {
        this.details = details;
    }
}
