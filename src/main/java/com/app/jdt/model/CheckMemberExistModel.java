/*
 * Sends a mobile number and holds the matching VipMember in result. Result stays null until a
 * reply is set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.VipMember;

/**
 * 类描述： 会员检查是否已存在
 */
public class CheckMemberExistModel extends BaseModel {
    private String mobile;
    private VipMember result;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public VipMember getResult() {
        return result;
    }

    public void setResult(VipMember result) {
        this.result = result;
    }
}
