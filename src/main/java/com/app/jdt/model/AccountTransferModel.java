/*
 * Names a transfer between two orders through outOrderGuid and inOrderGuid, together with
 * fwddskGuid. The outcome comes back as a plain result string, and return code and message are
 * inherited from BaseModel.
 */
package com.app.jdt.model;

/**
 * 挂账转房账/前台挂账
 */

public class AccountTransferModel extends BaseModel{

    private String fwddskGuid;
    /**
     * The two order guids are independent strings, and nothing here stops both from naming the
     * same order.
     */
    private String inOrderGuid;
    private String outOrderGuid;
    private String result;

    public String getFwddskGuid() {
        return fwddskGuid;
    }

    public String getInOrderGuid() {
        return inOrderGuid;
    }

    public String getOutOrderGuid() {
        return outOrderGuid;
    }

    public String getResult() {
        return result;
    }

    public void setFwddskGuid(String fwddskGuid) {
        this.fwddskGuid = fwddskGuid;
    }

    public void setInOrderGuid(String inOrderGuid) {
        this.inOrderGuid = inOrderGuid;
    }

    public void setOutOrderGuid(String outOrderGuid) {
        this.outOrderGuid = outOrderGuid;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
