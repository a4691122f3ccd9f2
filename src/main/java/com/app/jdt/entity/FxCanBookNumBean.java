/*
 * Holds the bookable counts for one room type, identified by guid, with its name in fxmc. All four
 * counts are primitive ints, so a count that was never set reads as 0. canBookNum is stored as
 * given and is not derived here from wpfNum, ypfNum or yzfnum.
 */
package com.app.jdt.entity;

/**
 * 系统互动后台向外提供查询房可预定数的实体
 */
public class FxCanBookNumBean extends BaseBean {

    private String fxmc;
    private String guid;
    private int canBookNum;
    private int wpfNum;
    private int ypfNum;
    private int yzfnum;

    public int getCanBookNum() {
        return canBookNum;
    }

    public String getFxmc() {
        return fxmc;
    }

    public String getGuid() {
        return guid;
    }

    public int getWpfNum() {
        return wpfNum;
    }

    public int getYpfNum() {
        return ypfNum;
    }

    public int getYzfnum() {
        return yzfnum;
    }

    public void setCanBookNum(int canBookNum) {
        this.canBookNum = canBookNum;
    }

    public void setFxmc(String fxmc) {
        this.fxmc = fxmc;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setWpfNum(int wpfNum) {
        this.wpfNum = wpfNum;
    }

    public void setYpfNum(int ypfNum) {
        this.ypfNum = ypfNum;
    }

    public void setYzfnum(int yzfnum) {
        this.yzfnum = yzfnum;
    }
}
