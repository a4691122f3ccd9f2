/*
 * Serializable group with an id string, a name string and its own list of FangJianBean entries; it
 * is the element type of BluetoothEntity's match and mismatch lists. isGroupChoose is a public
 * flag that is also reachable through isGroupChoose()/setGroupChoose().
 */
package com.app.jdt.entity.bluetooth;

import java.io.Serializable;
import java.util.List;

public class HuaYuanBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * This list is null until setFang_jian is called.
     */
    private List<FangJianBean> fang_jian;
    private String hy_guid;
    private String hy_mc;
    public boolean isGroupChoose;

    public List<FangJianBean> getFang_jian() {
        return fang_jian;
    }

    public String getHy_guid() {
        return hy_guid;
    }

    public String getHy_mc() {
        return hy_mc;
    }

    public boolean isGroupChoose() {
        return isGroupChoose;
    }

    public void setFang_jian(List<FangJianBean> fang_jian) {
        this.fang_jian = fang_jian;
    }

    public void setGroupChoose(boolean isGroupChoose) {
        this.isGroupChoose = isGroupChoose;
    }

    public void setHy_guid(String hy_guid) {
        this.hy_guid = hy_guid;
    }

    public void setHy_mc(String hy_mc) {
        this.hy_mc = hy_mc;
    }

}
