/*
 * Wraps a list of PayInfo records together with the list of available PayType options. It is
 * serialized as one Serializable object, with info typed as a concrete ArrayList.
 */
package com.app.jdt.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayInfoEntity   implements Serializable{
    private ArrayList<PayInfo> info;
    private List<PayType> typeList;

    public ArrayList<PayInfo> getInfo() {
        return info;
    }

    public List<PayType> getTypeList() {
        return typeList;
    }

    public void setInfo(ArrayList<PayInfo> info) {
        this.info = info;
    }

    public void setTypeList(List<PayType> typeList) {
        this.typeList = typeList;
    }
}
