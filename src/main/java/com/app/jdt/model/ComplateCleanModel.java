/*
 * Sends the guids and houseGuid of finished cleaning work and gets back a plain String result. The
 * sample comment lists the codes that string may carry.
 */
package com.app.jdt.model;

public class ComplateCleanModel extends BaseModel {

    /**
     * guids : ab5f81df-2893-dc09-5578-cfab345ddc7f
     * houseGuid :
     * result : 0:净;1:房间需要维修;2:房间需要调整;3:房间需要打扫;
     */
    private String guids;
    private String houseGuid;
    /**
     * Raw text that is not parsed here, so callers must read the code out of it themselves.
     */
    private String result;

    public void setGuids(String guids) {
        this.guids = guids;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getGuids() {
        return guids;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public String getResult() {
        return result;
    }
}
