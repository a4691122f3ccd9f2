/*
 * Sends one ddrzrGuid and receives a list of RzrOrderInfoBean records; the list type is written
 * fully qualified as java.util.List rather than imported, which behaves the same.
 */
package com.app.jdt.model;

import com.app.jdt.entity.RzrOrderInfoBean;

/**
 * @Title: com.app.jdt.model
 * @ClassName: RzrOrderInfoModel
 * @Description: 获取历史入住人以及发票抬头
 */

public class RzrOrderInfoModel extends BaseModel {


    private String ddrzrGuid;
    private java.util.List<RzrOrderInfoBean> result;

    public String getDdrzrGuid() {
        return ddrzrGuid;
    }

    public java.util.List<RzrOrderInfoBean> getResult() {
        return result;
    }

    public void setDdrzrGuid(String ddrzrGuid) {
        this.ddrzrGuid = ddrzrGuid;
    }

    public void setResult(java.util.List<RzrOrderInfoBean> result) {
        this.result = result;
    }

}
