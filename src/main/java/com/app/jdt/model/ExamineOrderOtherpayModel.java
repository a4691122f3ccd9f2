/*
 * Holds a guid, a yj text and three flags kept as strings. The two constructors that take
 * arguments preset the flags for two fixed cases, while the no-argument constructor and the
 * setters leave every value to the caller.
 */
package com.app.jdt.model;

public class ExamineOrderOtherpayModel extends BaseModel {

    private String guid;
    private String isWentiXf;
    private String status;
    private String opStatus;
    private String yj;

    /**
     * Leaves every field null, including all three flags.
     */
    public ExamineOrderOtherpayModel() {
    }

    public String getGuid() {
        return guid;
    }

    public String getIsWentiXf() {
        return isWentiXf;
    }

    public String getOpStatus() {
        return opStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getYj() {
        return yj;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIsWentiXf(String isWentiXf) {
        this.isWentiXf = isWentiXf;
    }

    public void setOpStatus(String opStatus) {
        this.opStatus = opStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setYj(String yj) {
        this.yj = yj;
    }

    /**
     * 问题消费订单：isWentiXf=1, status=0, opStatus=-1
     *
     * @param guid
     */
    public ExamineOrderOtherpayModel(String guid) {
        // yj is not set here and stays null.
        this.guid = guid;
        this.isWentiXf = "1";
        this.status = "0";
        this.opStatus = "-1";
    }

    /**
     * 保存意见：status=1, opStatus=3
     *
     * @param guid
     * @param yj
     */
    public ExamineOrderOtherpayModel(String guid, String yj) {
        // isWentiXf is not set here and stays null, so new ExamineOrderOtherpayModel("g", "ok")
        // ends with status "1", opStatus "3" and a null isWentiXf.
        this.guid = guid;
        this.yj = yj;
        this.status = "1";
        this.opStatus = "3";
    }
}
