/*
 * Holds the data for a left/right selector: a list of ScreenKeys for the left side, a list of
 * ScreenKeys lists for the right side, and an isClear flag that starts false.
 */
package com.app.jdt.entity;

import com.app.jdt.model.ScreenKeys;

import java.util.List;

/**
 * 左右选择筛选器实体
 */
public class FilterSelectorBean extends BaseBean{

    private boolean isClear;
    private List<ScreenKeys> leftSources;
    /**
     * Nothing here checks that the number of inner lists matches the size of leftSources.
     */
    private List<List<ScreenKeys>> rightSources;

    public List<ScreenKeys> getLeftSources() {
        return leftSources;
    }

    public List<List<ScreenKeys>> getRightSources() {
        return rightSources;
    }

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }

    public void setLeftSources(List<ScreenKeys> leftSources) {
        this.leftSources = leftSources;
    }

    public void setRightSources(List<List<ScreenKeys>> rightSources) {
        this.rightSources = rightSources;
    }
}
