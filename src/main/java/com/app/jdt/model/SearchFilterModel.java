/*
 * Plain data holder that extends BaseModel with a date flag, a status string and a list of Filter
 * entries; each getter returns its field unchanged and each setter stores its argument without any
 * check.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Filter;

import java.util.List;

public class SearchFilterModel extends BaseModel
{
    private String dateFlag;
    private List<Filter> result;
    private String status;
    
    public String getDateFlag()
    {
        return dateFlag;
    }
    
    public List<Filter> getResult()
    {
        return result;
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public void setDateFlag(String dateFlag)
    {
        this.dateFlag = dateFlag;
    }
    
    public void setResult(List<Filter> result)
    {
        this.result = result;
    }
    
    public void setStatus(String status)
    {
        this.status = status;
    }
}
