/*
 * Keeps three string fields, dzzt, filter and xydwGuid, on top of BaseModel; values are stored and
 * returned exactly as given, so null and empty strings pass through untouched.
 */
package com.app.jdt.model;

public class SearchPUbillModel extends BaseModel
{
    private String dzzt;
    private String filter;
    private String xydwGuid;
    
    public String getDzzt()
    {
        return dzzt;
    }
    
    public String getFilter()
    {
        return filter;
    }
    
    public String getXydwGuid()
    {
        return xydwGuid;
    }
    
    public void setDzzt(String dzzt)
    {
        this.dzzt = dzzt;
    }
    
    public void setFilter(String filter)
    {
        this.filter = filter;
    }
    
    public void setXydwGuid(String xydwGuid)
    {
        this.xydwGuid = xydwGuid;
    }
}
