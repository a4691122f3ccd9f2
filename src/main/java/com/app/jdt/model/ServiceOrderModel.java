/*
 * Holder extending BaseModel with a code, a date flag and an ooptId as strings, int paging values
 * and a single SheshiBreakFirstWlk result; every accessor reads or writes one field directly.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SheshiBreakFirstWlk;

public class ServiceOrderModel extends BaseModel {
    private String code;
    private String dateFlag;
    private String ooptId;
    /**
     * Paging values are primitive ints that read 0 until set; nothing here checks that pageNo or
     * pageSize is positive, so a 0 passes through unchanged.
     */
    private int pageNo;
    private int pageSize;
    private SheshiBreakFirstWlk result;
    
    public String getCode()
    {
        return code;
    }
    
    public String getDateFlag()
    {
        return dateFlag;
    }
    
    public String getOoptId()
    {
        return ooptId;
    }
    
    public int getPageNo()
    {
        return pageNo;
    }
    
    public int getPageSize()
    {
        return pageSize;
    }
    
    public SheshiBreakFirstWlk getResult()
    {
        return result;
    }
    
    public void setCode(String code)
    {
        this.code = code;
    }
    
    public void setDateFlag(String dateFlag)
    {
        this.dateFlag = dateFlag;
    }
    
    public void setOoptId(String ooptId)
    {
        this.ooptId = ooptId;
    }
    
    public void setPageNo(int pageNo)
    {
        this.pageNo = pageNo;
    }
    
    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }
    
    public void setResult(SheshiBreakFirstWlk result)
    {
        this.result = result;
    }
}
