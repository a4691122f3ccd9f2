/*
 * Plain bean holding a bacthId string and a canBookNum count behind getters and setters.
 * canBookNum is a primitive int, so it reads 0 when unset.
 */
package com.app.jdt.entity.ota;

import com.app.jdt.entity.BaseBean;

/**
 * Description:批次房型
 */

public class RoomBacth extends BaseBean {
    private String bacthId;    //批次号
    private int canBookNum;   //可排数量
    public String getBacthId() {
        return bacthId;
    }

    public void setBacthId(String bacthId) {
        this.bacthId = bacthId;
    }

    public int getCanBookNum() {
        return canBookNum;
    }

    public void setCanBookNum(int canBookNum) {
        this.canBookNum = canBookNum;
    }
}
