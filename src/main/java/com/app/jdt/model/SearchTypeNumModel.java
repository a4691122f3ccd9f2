/*
 * Data holder extending BaseModel with a current date and an order type, both kept as unparsed
 * strings, and a list of TodayOrderNum results; accessors read and write their fields directly
 * with no validation.
 */
package com.app.jdt.model;

import com.app.jdt.entity.TodayOrderNum;

import java.util.List;

/**
 * 今日订单数Model
 */
public class SearchTypeNumModel extends BaseModel
{
    private String currDate;
    private String orderType;
    private List<TodayOrderNum> result;
    
    public String getCurrDate()
    {
        return currDate;
    }
    
    public String getOrderType()
    {
        return orderType;
    }
    
    public List<TodayOrderNum> getResult()
    {
        return result;
    }
    
    public void setCurrDate(String currDate)
    {
        this.currDate = currDate;
    }
    
    public void setOrderType(String orderType)
    {
        this.orderType = orderType;
    }
    
    public void setResult(List<TodayOrderNum> result)
    {
        this.result = result;
    }
}
