/*
 * Holds two identifiers, guid and xydwGuid, and a list of Ddfjxx entries under result; the list is
 * stored and returned as the same instance, not copied.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Ddfjxx;

import java.util.List;

public class ProtocolunitPriceModel extends BaseModel {

    private String guid;
    private List<Ddfjxx> result;
    private String xydwGuid;

    public String getGuid() {
        return guid;
    }

    public List<Ddfjxx> getResult() {
        return result;
    }

    public String getXydwGuid() {
        return xydwGuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setResult(List<Ddfjxx> result) {
        this.result = result;
    }

    public void setXydwGuid(String xydwGuid) {
        this.xydwGuid = xydwGuid;
    }
}
