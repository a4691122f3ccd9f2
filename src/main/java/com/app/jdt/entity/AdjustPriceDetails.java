/*
 * Holds one detail line of a price adjustment: per-weekday values in week1 to week7, an hour
 * count, ids linking it to other records, and an optional nested Fangxing object. Callers can copy
 * it with clone(), which gives the copy its own Fangxing, so editing the copy's nested object
 * leaves the original untouched. toString prints every field, for logging and debugging.
 */
package com.app.jdt.entity;

/**
 * Description : 调价记录明细RoomsPriceRvAdapter
 */

public class AdjustPriceDetails extends BaseBean implements Cloneable{



    /**
     * csId : 2b06ab9a-06ea-4d2d-95c8-175dc2212ffc
     * week2 : 0
     * addPercentHours : 0
     * week3 : 0
     * week1 : 0
     * week6 : 0
     * week5 : 0
     * week4 : 0
     * week7 : 0
     * guid : e37322d9-1a9d-4f0a-a953-404ad5e7c74e
     * syncStatus : 1
     * zbGuid : 356901ac-e30e-4568-acbe-a43b0dcfcf70
     * isSeeEyes : true
     * zdhours : 3
     * fangxing : {}
     * fxGuid : 3389d393-e4ba-4a38-9afd-685f549c5c72
     */

    private String csId;
    private String guid;

    /**
     * syncStatus and zdhours are primitive ints, so an absent value reads as 0.
     */
    private int syncStatus;
    private String zbGuid;
    private int zdhours;

    /**
     * The seven week fields are read and written one by one; no method here treats them as an
     * array or checks their range.
     */
    private int week1;
    private int week2;
    private int week3;
    private int week4;
    private int week5;
    private int week6;
    private int week7;
    private Fangxing fangxing;
    private String fxGuid;
    /**
     * The initializer makes every new instance start as true. A setter call or a deserializer that
     * writes the field is the only way it becomes false.
     */
    private boolean isSeeEyes = true;   //  是否查看优势
    private float addPercentHours;   //钟点房 因时段不同而增加百分比

    // 深克隆
    @Override
    public Object clone() {
        // super.clone() copies all fields shallowly. That is enough for Strings, which are
        // immutable, and for primitives, so fangxing is the only field that needs a separate copy.
        AdjustPriceDetails adjustPriceDetails = null;
        try{
            // The class implements Cloneable and BaseBean does not override clone, so Object.clone
            // does not throw here.
            adjustPriceDetails = (AdjustPriceDetails)super.clone();
        }catch(CloneNotSupportedException e) {
            System.out.println(e.toString());
        }
        // A null fangxing is left null in the copy. Otherwise the copy gets the object returned by
        // Fangxing.clone() instead of sharing the original reference.
        if (fangxing != null) {
            adjustPriceDetails.fangxing = (Fangxing)fangxing.clone();
        }
        return adjustPriceDetails;
    }


    @Override
    public String toString() {
        // fangxing is added through its own toString, and a null field prints as the text null.
        return "AdjustPriceDetails{" +
                "isSeeEyes=" + isSeeEyes +
                ", addPercentHours=" + addPercentHours +
                ", csId='" + csId + '\'' +
                ", fxGuid='" + fxGuid + '\'' +
                ", guid='" + guid + '\'' +
                ", syncStatus=" + syncStatus +
                ", zbGuid='" + zbGuid + '\'' +
                ", zdhours=" + zdhours +
                ", week1=" + week1 +
                ", week2=" + week2 +
                ", week3=" + week3 +
                ", week4=" + week4 +
                ", week5=" + week5 +
                ", week6=" + week6 +
                ", week7=" + week7 +
                ", fangxing=" + fangxing +
                '}';
    }

    public float getAddPercentHours() {
        return addPercentHours;
    }

    public void setAddPercentHours(float addPercentHours) {
        this.addPercentHours = addPercentHours;
    }

    public boolean isSeeEyes() {
        return isSeeEyes;
    }

    public void setSeeEyes(boolean seeEyes) {
        isSeeEyes = seeEyes;
    }

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public int getWeek2() {
        return week2;
    }

    public void setWeek2(int week2) {
        this.week2 = week2;
    }

    public int getWeek3() {
        return week3;
    }

    public void setWeek3(int week3) {
        this.week3 = week3;
    }

    public int getWeek1() {
        return week1;
    }

    public void setWeek1(int week1) {
        this.week1 = week1;
    }

    public int getWeek6() {
        return week6;
    }

    public void setWeek6(int week6) {
        this.week6 = week6;
    }

    public int getWeek5() {
        return week5;
    }

    public void setWeek5(int week5) {
        this.week5 = week5;
    }

    public int getWeek4() {
        return week4;
    }

    public void setWeek4(int week4) {
        this.week4 = week4;
    }

    public int getWeek7() {
        return week7;
    }

    public void setWeek7(int week7) {
        this.week7 = week7;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getZbGuid() {
        return zbGuid;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }

    public int getZdhours() {
        return zdhours;
    }

    public void setZdhours(int zdhours) {
        this.zdhours = zdhours;
    }

    public Fangxing getFangxing() {
        return fangxing;
    }

    public void setFangxing(Fangxing fangxing) {
        this.fangxing = fangxing;
    }

    public String getFxGuid() {
        return fxGuid;
    }

    public void setFxGuid(String fxGuid) {
        this.fxGuid = fxGuid;
    }

}
