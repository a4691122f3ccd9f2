/*
 * Describes one selectable card type: its display name, a numeric code, a passport type and
 * whether it is currently chosen.
 */
package com.app.jdt.entity;

import com.app.jdt.model.BaseModel;

public class CardTypeBean extends BaseModel {

    private String cardName;
    private int cardCode;
    /**
     * Selection state starts as false and changes only through setChoose; nothing here keeps other
     * choices exclusive.
     */
    private boolean isChoose;
    private int passportType;

    public int getPassportType() {
        return passportType;
    }

    public void setPassportType(int passportType) {
        this.passportType = passportType;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardCode() {
        return cardCode;
    }

    public void setCardCode(int cardCode) {
        this.cardCode = cardCode;
    }
}
