/*
 * Mutable bean pairing merchantGuid and equipmentType strings with a list of MachineBean as
 * result; each accessor reads or writes its field directly.
 */
package com.app.jdt.model;

import com.app.jdt.entity.MachineBean;

import java.util.List;

public class MachineModel extends BaseModel {

    private String merchantGuid;
    private String equipmentType;
    /**
     * Stored by reference with no copy, so edits to the caller's list show here; null until
     * setResult is called.
     */
    private List<MachineBean> result;

    public String getEquipmentType() {
        return equipmentType;
    }

    public String getMerchantGuid() {
        return merchantGuid;
    }

    public List<MachineBean> getResult() {
        return result;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public void setMerchantGuid(String merchantGuid) {
        this.merchantGuid = merchantGuid;
    }

    public void setResult(List<MachineBean> result) {
        this.result = result;
    }

}
