/*
 * Holds one price-adjustment record with its header data (ids, dates as strings, price, type, sync
 * status, number) and the list of AdjustPriceDetails lines that belong to it. It is a mutable
 * bean: each getter returns the stored field and each setter replaces it, with no validation. The
 * detail list is held by reference, so code that edits the list it gets back also changes the
 * record.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * Description :调价记录Adapter
 */

public class AdjustPriceRecordList extends BaseBean {

    /**
     * csId : 456a5723-6657-4cb6-af03-244e0e2393ab
     * price : 0
     * endDate : 2018-01-07
     * sqsj : 2018-01-07 03:30:46
     * sfyx : 1
     * guid : c720cea9-e939-4ab3-8648-2660cf6785e7
     * adjustPriceDetails : [{"csId":"2b06ab9a-06ea-4d2d-95c8-175dc2212ffc","week2":"0","addPercentHours":"0","week3":"0","week1":"0","week6":"0","week5":"0","week4":"0","week7":"0","guid":"e37322d9-1a9d-4f0a-a953-404ad5e7c74e","syncStatus":"1","zbGuid":"356901ac-e30e-4568-acbe-a43b0dcfcf70","isSeeEyes":"true","zdhours":"3","fangxing":{},"fxGuid":"3389d393-e4ba-4a38-9afd-685f549c5c72"},{"csId":"2b06ab9a-06ea-4d2d-95c8-175dc2212ffc","week2":"0","addPercentHours":"0","week3":"0","week1":"0","week6":"0","week5":"0","week4":"0","week7":"0","guid":"4fb34441-c695-4fe9-be68-dda2a26956e7","syncStatus":"1","zbGuid":"75402531-b986-4db5-aa38-9e473caa0a43","isSeeEyes":"true","zdhours":"2","fangxing":{},"fxGuid":"59accd3c-aad3-42d5-a7f2-2397b0ffac9b"},{"csId":"2b06ab9a-06ea-4d2d-95c8-175dc2212ffc","week2":"0","addPercentHours":"0","week3":"0","week1":"0","week6":"0","week5":"0","week4":"0","week7":"0","guid":"7c2ba7b5-d951-4aff-a80e-7f09f5e5baad","syncStatus":"1","zbGuid":"18b2c65f-1d14-4ef2-abfa-c4cb4203cbd1","isSeeEyes":"true","zdhours":"4","fangxing":{},"fxGuid":"1ba29776-ea72-4a22-997e-a33a1e4de02a"},{"csId":"2b06ab9a-06ea-4d2d-95c8-175dc2212ffc","week2":"0","addPercentHours":"0","week3":"0","week1":"0","week6":"0","week5":"0","week4":"0","week7":"0","guid":"40d6bef3-0796-4f29-883b-0656f24d1238","syncStatus":"1","zbGuid":"12b96cac-ea10-4698-8c59-4ac7068ccc1c","isSeeEyes":"true","zdhours":"8","fangxing":{},"fxGuid":"79f8a361-26e2-457b-9cb4-80ae3b45b6e1"}]
     * type : 1
     * startDate : 2018-01-07
     * syncStatus : 3
     */

    private String csId;
    /**
     * price is a primitive int, so a fractional amount cannot be held here, and an unset price
     * reads as 0.
     */
    private int price;
    /**
     * startDate and endDate are kept as the strings received; nothing here parses them or checks
     * that the start comes before the end.
     */
    private String endDate;
    private String sqsj;
    private String sfyx;
    private String sqr;
    private String guid;

    private String sqrguid;
    /**
     * type and syncStatus are plain ints with no range check; their values are only compared by
     * the code that reads them.
     */
    private int type;
    private String startDate;
    private int syncStatus;
    /**
     * Stays null until it is set. Callers must check for null before they iterate, and an empty
     * list means a record with no detail lines.
     */
    private List<AdjustPriceDetails> adjustPriceDetails;
    private String sqdh;  //  单号

    public String getSqdh() {
        return sqdh;
    }

    public void setSqdh(String sqdh) {
        this.sqdh = sqdh;
    }

    public String getSqrguid() {
        return sqrguid;
    }

    public void setSqrguid(String sqrguid) {
        this.sqrguid = sqrguid;
    }


    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSqsj() {
        return sqsj;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public String getSfyx() {
        return sfyx;
    }

    public void setSfyx(String sfyx) {
        this.sfyx = sfyx;
    }

    public String getSqr() {
        return sqr;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<AdjustPriceDetails> getAdjustPriceDetails() {
        return adjustPriceDetails;
    }

    /**
     * Stores the list that is passed in, so later changes the caller makes to that list show
     * through this record.
     */
    public void setAdjustPriceDetails(List<AdjustPriceDetails> adjustPriceDetails) {
        this.adjustPriceDetails = adjustPriceDetails;
    }


}
