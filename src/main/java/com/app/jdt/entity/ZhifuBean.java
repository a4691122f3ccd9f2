/*
 * Extends BaseModel, unlike the BaseBean entities, and pairs a paydata string with a result list
 * of VipPayBean, each held by reference as set.
 */
package com.app.jdt.entity;

import com.app.jdt.model.BaseModel;

import java.util.List;

public class ZhifuBean extends BaseModel {
    private String paydata;
    private List<VipPayBean> result;

    public String getPaydata() {
        return paydata;
    }

    public List<VipPayBean> getResult() {
        return result;
    }

    public void setPaydata(String paydata) {
        this.paydata = paydata;
    }

    public void setResult(List<VipPayBean> result) {
        this.result = result;
    }


}
