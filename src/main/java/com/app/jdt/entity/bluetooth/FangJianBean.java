/*
 * Mutable bean of string and int fields for one entry, the element type of HuaYuanBean's fang_jian
 * list, plus two boolean flags, isChoose and isTurn. Every member is a plain accessor pair with no
 * validation or derived values. isChoose is also a public field, so it can be written directly as
 * well as through setChoose, and both reach the same storage. String fields read null until set,
 * while the int fields read 0.
 */
package com.app.jdt.entity.bluetooth;

import com.app.jdt.entity.BaseBean;

public class FangJianBean extends BaseBean {
    private static final long serialVersionUID = 3392086856655455655L;
    private String bluelock_code;
    private String cs_id;
    private String electricMac;
    private String electricStatus;
    private String houseNo;
    private String house_code;
    private String house_guid;
    /**
     * These share their names with HuaYuanBean's hy_guid and hy_mc, but nothing here copies them
     * from the enclosing group. They hold only what a setter or whatever fills the bean puts in.
     */
    private String hy_guid;
    private String hy_mc;
    private String init_bluelock_code;
    /**
     * This field is public and is also read by isChoose() and written by setChoose(), so all three
     * routes touch the same value.
     */
    public boolean isChoose;
    /**
     * The field is named isTurn, so its accessors follow the boolean pattern isTurn()/setTurn()
     * rather than getIsTurn.
     */
    private boolean isTurn;
    private String lock_mac;
    private String lock_status;
    private String lou_ceng;
    /**
     * As primitives, sync_status and threshold read 0 when absent, not null, unlike the String
     * fields.
     */
    private int sync_status;
    private int threshold;

    public String getBluelock_code() {
        return bluelock_code;
    }

    public String getCs_id() {
        return cs_id;
    }

    public String getElectricMac() {
        return electricMac;
    }

    public String getElectricStatus() {
        return electricStatus;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getHouse_code() {
        return house_code;
    }

    public String getHouse_guid() {
        return house_guid;
    }

    public String getHy_guid() {
        return hy_guid;
    }

    public String getHy_mc() {
        return hy_mc;
    }

    public String getInit_bluelock_code() {
        return init_bluelock_code;
    }

    public String getLock_mac() {
        return lock_mac;
    }

    public String getLock_status() {
        return lock_status;
    }

    public String getLou_ceng() {
        return lou_ceng;
    }

    public int getSync_status() {
        return sync_status;
    }

    public int getThreshold() {
        return threshold;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public boolean isTurn() {
        return isTurn;
    }

    public void setBluelock_code(String bluelock_code) {
        this.bluelock_code = bluelock_code;
    }

    /**
     * The parameter shadows the field, so the this. prefix is what makes the assignment reach the
     * field. Without it the value would be lost.
     */
    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public void setCs_id(String cs_id) {
        this.cs_id = cs_id;
    }

    public void setElectricMac(String electricMac) {
        this.electricMac = electricMac;
    }

    public void setElectricStatus(String electricStatus) {
        this.electricStatus = electricStatus;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setHouse_code(String house_code) {
        this.house_code = house_code;
    }

    public void setHouse_guid(String house_guid) {
        this.house_guid = house_guid;
    }

    public void setHy_guid(String hy_guid) {
        this.hy_guid = hy_guid;
    }

    public void setHy_mc(String hy_mc) {
        this.hy_mc = hy_mc;
    }

    public void setInit_bluelock_code(String init_bluelock_code) {
        this.init_bluelock_code = init_bluelock_code;
    }

    public void setLock_mac(String lock_mac) {
        this.lock_mac = lock_mac;
    }

    public void setLock_status(String lock_status) {
        this.lock_status = lock_status;
    }

    public void setLou_ceng(String lou_ceng) {
        this.lou_ceng = lou_ceng;
    }

    public void setSync_status(int sync_status) {
        this.sync_status = sync_status;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * The same shadowing applies here: this. is required for the field to change.
     */
    public void setTurn(boolean isTurn) {
        this.isTurn = isTurn;
    }

}
