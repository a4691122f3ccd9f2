/*
 * Holder extending BaseModel with one package-private list of Filter entries, read and replaced
 * through its getter and setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Filter;

import java.util.List;

public class SearchSortFieldModel extends BaseModel
{
    List<Filter> result;

    public List<Filter> getResult()
    {
        return result;
    }

    public void setResult(List<Filter> result)
    {
        this.result = result;
    }
}
