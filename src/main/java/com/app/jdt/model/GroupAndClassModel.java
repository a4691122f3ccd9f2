/*
 * Holds a hierarchy string and a single AllUserBean result, each read and written directly through
 * its getter and setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.AllUserBean;

public class GroupAndClassModel extends BaseModel {

    private String hierarchy;
    private AllUserBean result;

    public String getHierarchy() {
        return hierarchy;
    }

    public AllUserBean getResult() {
        return result;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setResult(AllUserBean result) {
        this.result = result;
    }
}
