/*
 * Request bean that names the merchant contact to delete by userId.
 */
package com.app.jdt.model;

/**
 * 删除商户联系人
 */
public class DeleteMerchantModel extends BaseModel {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
