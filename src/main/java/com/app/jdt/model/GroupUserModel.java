/*
 * Holds a hierarchy string and a list of SimpleGroupUserBean entries as result. This differs from
 * GroupAndClassModel, whose result is a single AllUserBean rather than a list.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SimpleGroupUserBean;

import java.util.List;

public class GroupUserModel extends BaseModel {

    private String hierarchy;
    private List<SimpleGroupUserBean> result;

    public String getHierarchy() {
        return hierarchy;
    }

    public List<SimpleGroupUserBean> getResult() {
        return result;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setResult(List<SimpleGroupUserBean> result) {
        this.result = result;
    }
}
