/*
 * Holds the state of one QR-code scan exchange: the act code, the code string, its recognition
 * result, the sfz data and zbGuid. It extends BaseModel rather than BaseBean. Values are stored
 * unchanged, and act is not checked against its documented codes from -1 to 2. An unset act reads
 * as 0, which is the documented not-connected state.
 */
package com.app.jdt.entity;

import com.app.jdt.model.BaseModel;

public class UsbForPcModel extends BaseModel {
    /**
     * 0未连接 , 1等待扫描 , 2已扫描 , -1扫描取消
     */
    private int act;
    /**
     * 二维码
     */
    private String code;
    /**
     * 二维码识别结果
     */
    private String result;

    /**
     * 身份证信息
     */
    private String sfz;
    /**
     * 服务端存储该次二维码数据的GUID，当识别结果成功时，用于根据GUID下载身份证照片
     */
    private String zbGuid;

    public int getAct() {
        return act;
    }

    public String getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public String getSfz() {
        return sfz;
    }

    public String getZbGuid() {
        return zbGuid;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }
}
