/*
 * Mutable bean pairing a guid string with a list of MerchantBean as result; setResult keeps the
 * caller's list reference, and the field is null until then.
 */
package com.app.jdt.model;

import com.app.jdt.entity.MerchantBean;

import java.util.List;

public class MerchantModel extends BaseModel {

    private String guid;
    private List<MerchantBean> result;

    public String getGuid() {
        return guid;
    }

    public List<MerchantBean> getResult() {
        return result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(List<MerchantBean> result) {
        this.result = result;
    }

}
