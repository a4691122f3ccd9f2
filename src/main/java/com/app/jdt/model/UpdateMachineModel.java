/*
 * Collects the editable values of one equipment entry, keyed by guid. These are code, address,
 * password, position, commission, merchantGuid and an effective int. The outcome comes back as a
 * plain string in result. All values pass through exactly as set; none is validated, trimmed or
 * normalised, so format rules live with the caller and the receiving side.
 */
package com.app.jdt.model;

/**
 * 编辑设备详情接口
 */
public class UpdateMachineModel extends BaseModel {
    /**
     * A String, so numeric format and range are up to the caller; parsing it fails on non-numeric
     * text.
     */
    private String commission;
    /**
     * Primitive int that defaults to 0 when never set; any int is accepted.
     */
    private int effective;
    private String equipmentAddress;
    private String equipmentCode;
    private String equipmentPassword;
    /**
     * Identifies the entry being edited; it is a separate field from merchantGuid, and the two are
     * set independently.
     */
    private String guid;
    private String merchantGuid;
    private String position;
    /**
     * A bare String rather than a parsed object; null until the response fills it.
     */
    private String result;

    public String getCommission() {
        return this.commission;
    }

    public int getEffective() {
        return this.effective;
    }

    public String getEquipmentAddress() {
        return this.equipmentAddress;
    }

    public String getEquipmentCode() {
        return this.equipmentCode;
    }

    public String getEquipmentPassword() {
        return this.equipmentPassword;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getMerchantGuid() {
        return this.merchantGuid;
    }

    public String getPosition() {
        return this.position;
    }

    public String getResult() {
        return this.result;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public void setEquipmentAddress(String equipmentAddress) {
        this.equipmentAddress = equipmentAddress;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public void setEquipmentPassword(String equipmentPassword) {
        this.equipmentPassword = equipmentPassword;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMerchantGuid(String merchantGuid) {
        this.merchantGuid = merchantGuid;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
