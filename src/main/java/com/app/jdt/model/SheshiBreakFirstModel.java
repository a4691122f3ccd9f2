/*
 * Keeps dateFlag, sort and a raw result string, and turns that string into typed lists on demand
 * using fastjson. The same text can be read as either SheshiBreakFirstChild or
 * SheshiBreakFirstGroup elements. Nothing records which shape it holds, so the caller must pick
 * the getter that matches.
 */
package com.app.jdt.model;

import com.alibaba.fastjson.JSON;
import com.app.jdt.entity.SheshiBreakFirstChild;
import com.app.jdt.entity.SheshiBreakFirstGroup;

import java.util.List;

public class SheshiBreakFirstModel extends BaseModel {
    private String dateFlag;
    private String sort;

    private String result;

    /**
     * Parses result again on every call, so each call returns a new list. Null or empty text gives
     * null. Text that fastjson cannot parse as an array also gives null, because list is assigned
     * only after parseArray returns.
     */
    public List<SheshiBreakFirstChild> getChildResult() {
        List<SheshiBreakFirstChild> list = null;
        try {
            if (result == null || result.isEmpty()) {
                return null;
            }
            list = JSON.parseArray(result, SheshiBreakFirstChild.class);
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
    }

    public String getDateFlag() {
        return dateFlag;
    }

    /**
     * Same steps as getChildResult, with SheshiBreakFirstGroup as the element type.
     */
    public List<SheshiBreakFirstGroup> getGroupResult() {
        List<SheshiBreakFirstGroup> list = null;
        try {
            if (result == null || result.isEmpty()) {
                return null;
            }
            list = JSON.parseArray(result, SheshiBreakFirstGroup.class);
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return list;
        }
    }

    public String getResult() {
        return result;
    }

    public String getSort() {
        return sort;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }


    public void setResult(String result) {
        this.result = result;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }


}
