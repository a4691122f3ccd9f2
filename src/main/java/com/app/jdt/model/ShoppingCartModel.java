/*
 * Holds houseType, userId, liveDate and overDate with a result list of ShopCartBean entries. The
 * dates are plain strings, so nothing parses them or checks liveDate against overDate. Any text,
 * null included, is stored as given, and the result list is kept by reference.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ShopCartBean;

import java.util.ArrayList;

public class ShoppingCartModel extends BaseModel {
    private static final long serialVersionUID = 1L;


    private String houseType;



    private String userId;
    private String overDate;
    private String liveDate;

    /**
     * Declared as ArrayList rather than List, so setResult accepts only that concrete type.
     */
    private ArrayList<ShopCartBean> result;
    public String getHouseType() {
        return houseType;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public String getOverDate() {
        return overDate;
    }


    public ArrayList<ShopCartBean> getResult() {
        return result;
    }

    public String getUserId() {
        return userId;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }


    public void setResult(ArrayList<ShopCartBean> result) {
        this.result = result;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
