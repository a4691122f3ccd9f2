/*
 * Pairs two image strings, one for a card and one for check-in, and a guid with a FaceRecBean
 * result, and every accessor only stores or returns its field.
 */
package com.app.jdt.model;

import com.app.jdt.entity.FaceRecBean;

/**
 * 人脸识别
 */
public class FaceRecModel extends BaseModel {

    private String cardImg;
    private String checkInImg;
    private String guid;

    /**
     * result starts null and is filled only through setResult.
     */
    private FaceRecBean result;

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public String getCheckInImg() {
        return checkInImg;
    }

    public void setCheckInImg(String checkInImg) {
        this.checkInImg = checkInImg;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public FaceRecBean getResult() {
        return result;
    }

    public void setResult(FaceRecBean result) {
        this.result = result;
    }
}
