/*
 * Carries house-status strings (currDate, orderType, a reqMap of string pairs and several single
 * values) with a result list of StatusHouseGroup. The two getResultModel overloads turn a group
 * list into rows of StatusHouseChild arrays. They do this by handing the list to a helper held by
 * the fragment passed in, then caching the output in resultModel. The static type of the fragment
 * argument decides which overload runs.
 */
package com.app.jdt.model;

import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.entity.StatusHouseGroup;
import com.app.jdt.fragment.TodayHouseFullFragment;
import com.app.jdt.fragment.TodayHouseHourFragment;

import java.util.HashMap;
import java.util.List;

public class StatusHouseModel extends BaseModel {

    private String currDate;
    private String orderType;
    private HashMap<String,String> reqMap;

    private List<StatusHouseGroup> result;

    private String display;
    private String price;
    private String houseNo;
    private String fxGuid;
    private String state;
    private String cleanStatus;


    public String getCleanStatus() {
        return cleanStatus;
    }

    public String getCurrDate() {
        return currDate;
    }

    public String getDisplay() {
        return display;
    }

    public String getFxGuid() {
        return fxGuid;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPrice() {
        return price;
    }

    public HashMap<String, String> getReqMap() {
        return reqMap;
    }

    public List<StatusHouseGroup> getResult() {
        return result;
    }


    public String getState() {
        return state;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
    }

    public void setCurrDate(String currDate) {
        this.currDate = currDate;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFxGuid(String fxGuid) {
        this.fxGuid = fxGuid;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Keeps the caller's map itself, so later edits to that map show through getReqMap.
     */
    public void setReqMap(HashMap<String, String> reqMap) {
        this.reqMap = reqMap;

    }

    public void setResult(List<StatusHouseGroup> result) {
        this.result = result;
    }


    public void setState(String state) {
        this.state = state;
    }

    /**
     * Holds the last output of either getResultModel overload. Each successful call replaces it,
     * and a null filterResult leaves it unchanged. No getter returns this field directly.
     */
    private List<StatusHouseChild[]> resultModel;

    /**
     * The fragment and its houseHelp field must be non-null whenever filterResult is non-null. A
     * null list returns before the fragment is touched.
     */
    public List<StatusHouseChild[]> getResultModel(TodayHouseFullFragment todayHouseFullFragment, List<StatusHouseGroup> filterResult) {
        if (filterResult == null) {
            return null;
        }
        resultModel = todayHouseFullFragment.houseHelp.getResultModel(filterResult);
        return resultModel;
    }


    /**
     * Same flow as the overload above, but the work is done by the fragment's houseHelper field.
     */
    public List<StatusHouseChild[]> getResultModel(TodayHouseHourFragment todayHouseHourFragment, List<StatusHouseGroup> filterResult) {
        if (filterResult == null) {
            return null;
        }
        resultModel = todayHouseHourFragment.houseHelper.getResultModel(filterResult);
        return resultModel;
    }

}
