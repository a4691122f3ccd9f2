/*
 * Bundles guid, lxdh, sfz and zbGuid as the request and holds one CheckRepeat object as the reply.
 * None of the fields are checked here, so any of them may be null when sent.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CheckRepeat;

/**
 * 类描述： 验证重复入住集合
 */
public class CheckRepeatModel extends BaseModel{
    private String guid;
    private String lxdh;
    /**
     * Filled only by setResult, so a fresh model returns null here.
     */
    private CheckRepeat result;
    private String sfz;
    private String zbGuid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public CheckRepeat getResult() {
        return result;
    }

    public void setResult(CheckRepeat result) {
        this.result = result;
    }

    public String getSfz() {
        return sfz;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public String getZbGuid() {
        return zbGuid;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }
}
