/*
 * Mutable bean pairing a merchantGuid string with a list of MerchantGroupBean as result; both
 * accessors pass references straight through with no copy, and the list stays null until setResult
 * is called.
 */
package com.app.jdt.model;

import com.app.jdt.entity.MerchantGroupBean;

import java.util.List;

public class MerchantUserModel extends BaseModel {

    private String merchantGuid;
    private List<MerchantGroupBean> result;

    public String getMerchantGuid() {
        return merchantGuid;
    }

    public List<MerchantGroupBean> getResult() {
        return result;
    }

    public void setMerchantGuid(String merchantGuid) {
        this.merchantGuid = merchantGuid;
    }

    public void setResult(List<MerchantGroupBean> result) {
        this.result = result;
    }

}
